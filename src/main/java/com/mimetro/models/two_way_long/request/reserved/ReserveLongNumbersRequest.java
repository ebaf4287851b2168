/*
 * Collects the numbers to reserve in the order they are added, and each add returns this so
 * several can chain.
 */
package com.mimetro.models.two_way_long.request.reserved;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a reservation: the long numbers to reserve.
 */
public class ReserveLongNumbersRequest {

    /**
     * Starts empty rather than null, so adding needs no setup.
     */
    private List<ReserveLongNumberRequest> numbersToReserve = new ArrayList<>();

    public ReserveLongNumbersRequest addNumbersToReserveItem(ReserveLongNumberRequest numbersToReserveItem) {
        this.numbersToReserve.add(numbersToReserveItem);
        return this;
    }

    public List<ReserveLongNumberRequest> getNumbersToReserve() {
        return numbersToReserve;
    }
}
