/*
 * Builds and sends the actions' HTTP calls through RestAssured, each starting from the current
 * requestSpecification with its base URI, JSON content type and full logging. The helpers differ
 * only in what they add before sending: path values, a body, headers, multipart parts or query
 * parameters read from an object's fields. Overloads taking a Class deserialize the body with
 * as(); the others return the raw Response for status checks. The static block sets RestAssured's
 * global config once, at class load.
 */
package com.mimetro.engines;

import com.mimetro.utils.ConfigApp;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.restassured.RestAssured;
import io.restassured.builder.RequestSpecBuilder;
import io.restassured.config.ObjectMapperConfig;
import io.restassured.config.RestAssuredConfig;
import io.restassured.filter.log.LogDetail;
import io.restassured.http.ContentType;
import io.restassured.http.Header;
import io.restassured.response.Response;
import io.restassured.specification.RequestSpecification;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Objects;

/**
 * Sends the actions' requests through RestAssured with one request specification. Logging in
 * replaces the specification, so every later call carries the token.
 */
public class RequestEngine {

    static {
        // Answers carry more fields than a model reads, so unknown fields are skipped.
        RestAssured.config = RestAssuredConfig.config().objectMapperConfig(new ObjectMapperConfig()
                .jackson2ObjectMapperFactory((type, charset) -> new ObjectMapper()
                        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)));
    }

    /**
     * Public and mutable; given() reads it at each call, so replacing it affects only requests
     * built afterwards.
     */
    public RequestSpecification requestSpecification;

    public RequestEngine() {
        // A new engine always starts without a token; postRequest with withoutLogin relies on this
        // to get a tokenless specification.
        setDefaults();
    }

    public void setRequestSpecification(RequestSpecification requestSpecification) {
        this.requestSpecification = requestSpecification;
    }

    /**
     * Restores the specification without a token.
     */
    public RequestEngine setDefaults() {
        // Builds a new specification rather than editing the current one, so anything a login put
        // in is dropped.
        requestSpecification = new RequestSpecBuilder()
                .setBaseUri(ConfigApp.BASE_API_URL)
                .setContentType(ContentType.JSON)
                .log(LogDetail.ALL)
                .build();
        return this;
    }

    /**
     * Every helper goes through here, so each call starts from a new RestAssured request merged
     * with the current specification.
     */
    private RequestSpecification given() {
        return RestAssured.given().spec(requestSpecification);
    }

    public Response getRequest(String path) {
        return given().get(path);
    }

    /**
     * Null path values are left out, so a trailing null does not count as a value.
     */
    public Response getRequest(String path, Object... pathParams) {
        // Example: ("/a/{id}", 7, null) sends 7 for {id}, but ("/a/{x}/{y}", null, 9) puts 9 into
        // {x}, because filtering drops the position.
        return given().get(path, Arrays.stream(pathParams).filter(Objects::nonNull).toArray());
    }

    public <T> T getRequest(String path, Class<T> clazz) {
        return getRequest(path).as(clazz);
    }

    /**
     * Header arguments select the Header... overload below, since Java prefers it over Object...
     * as more specific.
     */
    public <T> T getRequest(String path, Class<T> clazz, Object... pathParams) {
        return getRequest(path, pathParams).as(clazz);
    }

    public <T> T getRequest(String path, Class<T> clazz, Header... headers) {
        RequestSpecification specification = given();
        for (Header header : headers) {
            specification.header(header);
        }
        return specification.get(path).as(clazz);
    }

    /**
     * Sends each field of the object that is set as a query parameter of the same name.
     */
    public Response getRequestWithQueryParameters(String path, Object queryObject) {
        RequestSpecification specification = given();
        // Walks from the runtime class up to, but not including, Object, so inherited fields are
        // sent too. For example, an AdminUserRegistrationRequest also sends its parent's search
        // fields. A null queryObject fails here on getClass().
        for (Class<?> type = queryObject.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Static fields belong to the class, not to this query object.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Needed to read private fields; without it field.get throws
                // IllegalAccessException.
                field.setAccessible(true);
                try {
                    Object value = field.get(queryObject);
                    // With only dateFrom set to 1000, the request is path?dateFrom=1000. Parameter
                    // order follows getDeclaredFields, which has no guaranteed order.
                    if (value != null) {
                        specification.queryParam(field.getName(), value);
                    }
                } catch (IllegalAccessException e) {
                    // Wrapped unchecked, so callers need no throws clause.
                    throw new IllegalStateException(e);
                }
            }
        }
        return specification.get(path);
    }

    /**
     * A null body sends no body at all.
     */
    public Response postRequest(String path, Object body) {
        return withBody(given(), body).post(path);
    }

    public Response postRequest(String path, String pathParam, Object body) {
        return withBody(given(), body).post(path, pathParam);
    }

    /**
     * Sends two path values and a header, but no body.
     */
    public Response postRequest(String path, String firstPathParam, String secondPathParam, Header header) {
        return given().header(header).post(path, firstPathParam, secondPathParam);
    }

    /**
     * With withoutLogin the header is sent on the default specification, in place of the logged-in
     * one (an integration's API key); otherwise it is added to the logged-in call.
     */
    public Response postRequest(String path, Object body, Header header, boolean withoutLogin) {
        // The throwaway RequestEngine supplies the tokenless default specification; this engine's
        // own specification is left as it is.
        RequestSpecification specification = withoutLogin
                ? RestAssured.given().spec(new RequestEngine().requestSpecification)
                : given();
        return withBody(specification.header(header), body).post(path);
    }

    public Response postRequestWithMultiPart(String path, boolean firstRowHeader, String fieldSeparator, File file) {
        // The MULTIPART content type overrides the JSON one from the specification; the boolean is
        // sent as the text "true" or "false".
        return given()
                .contentType(ContentType.MULTIPART)
                .multiPart("file", file)
                .multiPart("firstRowHeader", String.valueOf(firstRowHeader))
                .multiPart("fieldSeparator", fieldSeparator)
                .post(path);
    }

    public Response putRequest(String path, Object body) {
        return withBody(given(), body).put(path);
    }

    public Response putRequest(String path, String pathParam, Object body) {
        return withBody(given(), body).put(path, pathParam);
    }

    public Response deleteRequest(String path) {
        return given().delete(path);
    }

    public Response deleteRequest(String path, Object... pathParams) {
        // Unlike getRequest, null path values are passed on as they are, not filtered.
        return given().delete(path, pathParams);
    }

    private static RequestSpecification withBody(RequestSpecification specification, Object body) {
        // A null body leaves the specification without one, rather than passing null to body().
        return body == null ? specification : specification.body(body);
    }
}
