/*
 * Posts three stopped numbers for a new integration and checks how StoppedNumbersActions pages,
 * sorts, bounds by date and exports them as CSV. Two of the numbers get stop dates one day apart
 * and the third is sent without a date. The numbers list holds them in the ascending order every
 * later assertion expects.
 */
package com.mimetro.actions;

import com.mimetro.BaseTest;
import com.mimetro.engines.RequestEngine;
import com.mimetro.models.integration.IntegrationClass;
import com.mimetro.models.stopped_numbers.StoppedNumber;
import com.mimetro.models.stopped_numbers.StoppedNumbersModel;

import org.testng.annotations.Test;

import java.util.List;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

public class StoppedNumbersActionsTest extends BaseTest {

    @Test
    public void stoppedNumbersArePagedSortedBoundedAndExported() {
        RequestEngine engine = new RequestEngine();
        loggedInUser(engine);
        IntegrationClass integration = new IntegrationsActions(engine).createIntegrationWithDefaults();
        StoppedNumber[] posted = new StoppedNumber[3];
        for (int i = 0; i < 3; i++) {
            posted[i] = new StoppedNumber(integration);
            if (i < 2) {
                // 86_400_000 ms is one day, so posted[0] is stopped one day after posted[1].
                // posted[2] skips this call.
                posted[i].setStoppedDate(1_700_000_000_000L - i * 86_400_000L);
            }
            engine.postRequest("/stopped-numbers", posted[i]);
        }
        // Expected ascending order: posted[1], then posted[0], with the undated posted[2] last.
        List<StoppedNumber> numbers = List.of(posted[1], posted[0], posted[2]);
        StoppedNumbersActions actions = new StoppedNumbersActions(engine);
        StoppedNumbersModel first = actions.getStoppedNumbers(true, 1, 2);
        assertEquals(first.getData(), numbers.subList(0, 2));
        // intValue compares the total as a plain number whatever wrapper type the getter returns.
        // The total counts all three numbers even though the page holds two.
        assertEquals(first.getTotalElements().intValue(), 3);
        // With the flag false the order reverses to posted[2], posted[0], posted[1]. Page 2 of
        // size 2 is then just posted[1], which is numbers.get(0).
        assertEquals(actions.getStoppedNumbers(false, 2, 2, StoppedNumbersModel.class).getData(), List.of(numbers.get(0)));

        // The bounds are the two dated stop dates as millisecond strings. The range holds both
        // dated numbers, newest first when the flag is false, and leaves posted[2] out.
        String from = String.valueOf(numbers.get(0).getStoppedDate());
        String to = String.valueOf(numbers.get(1).getStoppedDate());
        assertEquals(actions.getStoppedNumbers(false, 1, 10, from, to).as(StoppedNumbersModel.class).getData(),
                List.of(numbers.get(1), numbers.get(0)));
        // Null bounds leave the list unbounded, so all three come back in ascending order.
        assertEquals(actions.getStoppedNumbers(true, 1, 10, null, null).as(StoppedNumbersModel.class).getData(), numbers);

        String csv = actions.getStoppedNumbersCsv(true, 1, 10);
        // In the ascending export the earliest dated number appears before the undated one.
        assertTrue(csv.indexOf(numbers.get(0).getStoppedNumber()) < csv.indexOf(numbers.get(2).getStoppedNumber()));
        String bounded = actions.getStoppedNumbersCsv(true, 1, 10, from, to).asString();
        assertTrue(bounded.contains(numbers.get(0).getStoppedNumber()));
        assertFalse(bounded.contains(numbers.get(2).getStoppedNumber()));
    }
}
