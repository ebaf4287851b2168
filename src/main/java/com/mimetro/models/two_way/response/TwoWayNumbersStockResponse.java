/*
 * Holds one page of a two-way number stock response, keeping each number as an untyped map, plus
 * page and element counts. The check methods read those maps: one asserts that every number has a
 * given status, one checks ordering by a plain or nested key, one lists numbers of another type,
 * and one reads the first number's country. The checks expect data to be set and its elements to
 * be HashMap instances; otherwise a NullPointerException or ClassCastException follows.
 */
package com.mimetro.models.two_way.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import ru.yandex.qatools.allure.annotations.Attachment;
import ru.yandex.qatools.allure.annotations.Step;

public class TwoWayNumbersStockResponse implements Serializable {

    private List<Object> data = null;
    private Integer pageCount;
    private Integer totalElements;
    private final static long serialVersionUID = 2139717178997990665L;

    @Attachment
    public List<Object> getData() {
        return data;
    }

    @Step("Verify if numbers in response in correct status (status: {0})")
    public Boolean isNumbersInResponseInCorrectStatus(String status) {
        // Collects the status of every number first; an empty page returns false rather than
        // passing, and a number with no status throws NullPointerException at the comparison
        // below.
        List<String> listOfStatus = new ArrayList<>();
        for (Object object :getData()) {
            HashMap<String, String> map = (HashMap<String, String>) object;
            listOfStatus.add(map.get("status"));
        }
        if(!listOfStatus.isEmpty()) {
            for (String s : listOfStatus) {
                // The first mismatch throws AssertionError listing every collected status, instead
                // of returning false.
                if(!s.equals(status))
                    throw new AssertionError("Response contains number with invalid status.\nExpected status '" + status + "',\nActual status list: "+listOfStatus);
            }
            return true;
        }

        return false;
    }

    @Step("Verify if numbers sorted correct order by: {1}, with asc: {0}")
    public Boolean isNumbersSortedBy(Boolean asc, String orderBy) {

        // The owner country is read from the nested name of the country object, so this key
        // becomes the dotted key country.name.
        switch (orderBy){
            case "ownerCountry": orderBy = "country.name"; break;
        }

        // The key is split on dots, so "account.name" gives ["account", "name"]. A plain key
        // collects its own value.
        String[] order = orderBy.split("\\.");
        List<String> list = new ArrayList<>();
        for (Object object :getData()) {
            HashMap<String, Object> map = (HashMap<String, Object>) object;
            // A plain key adds its value even when it is null, which makes isListSorted return
            // false.
            if(order.length > 1) {
                // If the top-level value is missing, the number is left out of the order check. A
                // value that is not a LinkedHashMap is added itself as a string. For example, with
                // country.name the entry {"country":{"name":"Chile"}} adds "Chile".
                if (map.get(order[0]) != null) {
                    if (map.get(order[0]).getClass().getSimpleName().equals("LinkedHashMap")) {
                        HashMap<String, Object> nested = (HashMap<String, Object>) map.get(order[0]);
                        if (nested != null)
                            list.add((String) nested.get(order[1]));
                    } else list.add((String) map.get(order[0]));
                }
            } else list.add((String) map.get(order[0]));

            }
        return isListSorted(list, asc);
    }

    /**
     * Sorts a copy in natural, case-sensitive String order, so "Zed" comes before "apple", then
     * compares the copy with the original; any null value returns false. Only Boolean.FALSE
     * reverses the copy, so a null asc counts as ascending. Example: ["b","a"] with asc false
     * sorts to ["a","b"], reverses to ["b","a"] and matches, giving true.
     */
    private Boolean isListSorted(List<String> list, Boolean asc){
        System.out.println(list);

        if(!list.contains(null)) {
            List<String> copyList = new ArrayList<>(list);
            Collections.sort(copyList);
            // descending order is expected when asc is false
            if (Boolean.FALSE.equals(asc))
                Collections.reverse(copyList);

            return list.equals(copyList);
        } else return false;

    }

    public List<Object> getNumbersWithInvalidType(String numberType){
        List<Object> numbersWithInvalidType = new ArrayList<>();
        for (Object map :
                data) {
            HashMap<String, ?> number = (HashMap<String, ?>) map;
            // Matching is exact and case-sensitive, and a number with no type throws
            // NullPointerException here.
            if (!number.get("type").equals(numberType))
                numbersWithInvalidType.add(number);
        }
        return numbersWithInvalidType;
    }

    public Object getCountryNameFromFirstPosition(){
        // Reads the first element only, so an empty data list throws IndexOutOfBoundsException.
        HashMap<String, HashMap<String, ?>> map = (HashMap<String, HashMap<String, ?>>) data.get(0);
        return map.get("country");
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    /**
     * Fluent form of setData that returns this, so the with-methods can be chained.
     */
    public TwoWayNumbersStockResponse withData(List<Object> data) {
        this.data = data;
        return this;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public TwoWayNumbersStockResponse withPageCount(Integer pageCount) {
        this.pageCount = pageCount;
        return this;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }

    public TwoWayNumbersStockResponse withTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
        return this;
    }

    @Override
    public String toString() {
        return "TwoWayNumbersStockResponse" +
                "{data=" + data +
                ", pageCount=" + pageCount +
                ", totalElements=" + totalElements +
                '}';
    }
}
