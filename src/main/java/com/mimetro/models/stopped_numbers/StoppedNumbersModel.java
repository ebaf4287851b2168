/*
 * Carries one page of StoppedNumber results along with a page count and a total element count.
 * Values come from the constructor, the setters or the chainable with* methods. Each of these
 * stores the reference it is given, including the list. No checks tie pageCount or totalElements
 * to the size of data.
 */
package com.mimetro.models.stopped_numbers;

import java.util.List;

public class StoppedNumbersModel {

    /**
     * Explicitly null until set, so getData() on a default instance returns null rather than an
     * empty list.
     */
    private List<StoppedNumber> data = null;

    private Integer pageCount;
    private Integer totalElements;

    public StoppedNumbersModel() {
    }

    /**
     * Stores the given list reference, so changes the caller makes to that list later appear here.
     */
    public StoppedNumbersModel(List<StoppedNumber> data, Integer pageCount, Integer totalElements) {
        this.data = data;
        this.pageCount = pageCount;
        this.totalElements = totalElements;
    }

    public List<StoppedNumber> getData() {
        return data;
    }

    public void setData(List<StoppedNumber> data) {
        this.data = data;
    }

    public StoppedNumbersModel withData(List<StoppedNumber> data){
        this.data = data;
        return this;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public StoppedNumbersModel withPageCount(Integer pageCount){
        this.pageCount = pageCount;
        return this;
    }

    public Integer getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(Integer totalElements) {
        this.totalElements = totalElements;
    }

    public StoppedNumbersModel withTotalElements(Integer totalElements){
        this.totalElements = totalElements;
        return this;
    }

    @Override
    public String toString() {
        // When data is null this prints "data=null". Otherwise it relies on each StoppedNumber's
        // toString, which leaves out stoppedDate.
        return "StoppedNumbersModel{" +
                "data=" + data +
                ", pageCount=" + pageCount +
                ", totalElements=" + totalElements +
                '}';
    }
}
