package com.mimetro.models.common_data.response.country_phones;

import java.util.List;

/**
 * One country's phone data. The server answers it as a positional array, not an object:
 * [name, code, dialCode, priority, areaCodes], for example ["United Kingdom", "gb", 44, 0, []].
 */
public class PhoneCodesResponse {

    private String name;
    /**
     * The country's two-letter ISO code.
     */
    private String code;
    /**
     * The international dialling code, 44 for the United Kingdom.
     */
    private Integer dialCode;
    /**
     * Orders countries that share a dialling code, 0 first.
     */
    private Integer priority;
    /**
     * The area codes that single the country out among those sharing its dialling code, as text.
     */
    private List<String> areaCodes;

    public PhoneCodesResponse(String name, String code, Integer dialCode, Integer priority, List<String> areaCodes) {
        this.name = name;
        this.code = code;
        this.dialCode = dialCode;
        this.priority = priority;
        this.areaCodes = areaCodes;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Integer getDialCode() {
        return dialCode;
    }

    public Integer getPriority() {
        return priority;
    }

    public List<String> getAreaCodes() {
        return areaCodes;
    }
}
