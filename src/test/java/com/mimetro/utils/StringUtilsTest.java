/*
 * Checks StringUtils helpers. Random strings, emails and digit strings are matched against
 * patterns, and lines are split. CSV rows bind to AdminMessagesReportCsvResponse by header name
 * from a string and by position from a file without a header. Random American states and Canadian
 * provinces are checked against PostalTranslations, and postal codes are found by geocoding a
 * state.
 */
package com.mimetro.utils;

import com.mimetro.BaseTest;
import com.mimetro.models.admin_message_reports.AdminMessagesReportCsvResponse;

import org.testng.annotations.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNotEquals;
import static org.testng.Assert.assertNotNull;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;

public class StringUtilsTest extends BaseTest {

    @Test
    public void randomStringsEmailsAndDigits() {
        assertTrue(StringUtils.generateRandomString(20).matches("[a-z0-9]{20}"));
        String email = StringUtils.generateEmail();
        // The default prefix UserEmail is followed by 15 random lowercase letters or digits, then
        // the fixed sink domain. The email is passed as the failure message.
        assertTrue(email.matches("UserEmail[a-z0-9]{15}@sink\\.sendgrid\\.net"), email);
        // Two calls must differ, so the random part is drawn anew each time.
        assertNotEquals(StringUtils.generateEmail(), email);
        assertTrue(StringUtils.generateEmail("Name").matches("Name[a-z0-9]{15}@sink\\.sendgrid\\.net"));
        // Exactly 12 digits; the pattern also accepts a leading zero.
        assertTrue(StringUtils.generateRandomIntegerString(12).matches("\\d{12}"));
    }

    @Test
    public void convertToListSplitsOnEveryLineBreak() {
        // Both \n and \r\n end a line, and the trailing line break leaves no empty last item.
        assertEquals(StringUtils.convertToList("a\nb\r\nc\n"), List.of("a", "b", "c"));
    }

    @Test
    public void csvRowsBindByHeaderNameFromStringAndByPositionFromFile() throws Exception {
        // Columns out of position order: only a mapping by name puts each value in its field.
        String byName = "MC2 Message ID,Usage timestamp,Total euro cost\nm-1,2020-03-05,0.05\nm-2,2020-03-06,0.10\n";
        List<AdminMessagesReportCsvResponse> rows =
                StringUtils.convertCSVStringAsListOfObjects(byName, AdminMessagesReportCsvResponse.class, false);
        assertEquals(rows.size(), 2);
        assertEquals(rows.get(1).getMc2MessageId(), "m-2");
        assertEquals(rows.get(1).getUsageTimestamp(), "2020-03-06");
        assertEquals(rows.get(1).getTotalEuroCost(), "0.10");

        // This overload reads from a File, so a real temporary file is written and removed when
        // the JVM exits.
        File file = File.createTempFile("report", ".csv");
        file.deleteOnExit();
        // The file has no header row. With true as the third argument the values bind by column
        // position: usage timestamp first, then message id, a phone number and the account name.
        Files.writeString(file.toPath(), "2020-03-05,m-1,+447700900123,Acme\n");
        rows = StringUtils.convertCSVStringAsListOfObjects(file, AdminMessagesReportCsvResponse.class, true);
        assertEquals(rows.size(), 1);
        assertEquals(rows.get(0).getUsageTimestamp(), "2020-03-05");
        assertEquals(rows.get(0).getMc2MessageId(), "m-1");
        assertEquals(rows.get(0).getAccountName(), "Acme");
    }

    @Test
    public void randomStateProvinceAndCanadianPostalCode() {
        String state = StringUtils.getRandomAmericanStateShort();
        assertTrue(PostalTranslations.getAmericanAbbreviations().contains(state));
        assertNotNull(PostalTranslations.getStateNameFromAbbreviation(state));
        String province = StringUtils.getRandomCanadianProvinceShort();
        assertTrue(PostalTranslations.getCanadianAbbreviations().contains(province));
        assertNotNull(PostalTranslations.getStateNameFromAbbreviation(province));
        // Three letter-digit pairs with no space between them, unlike the geocoded Quebec code
        // below.
        assertTrue(StringUtils.generateCanadianPostalCode().matches("([A-Z][0-9]){3}"));
    }

    @Test
    public void postalCodeOfTheStateThroughGeocoding() {
        // Despite the method's name, these assertions expect one fixed code per state.
        assertEquals(StringUtils.getRandomPostalCodeForCountryByState("US", "TX"), "78701");
        assertEquals(StringUtils.getRandomPostalCodeForCountryByState("CA", "QC"), "H2Y 1C6");
        // A state with no known place geocodes to nothing, and no postal code is found.
        assertNull(StringUtils.getRandomPostalCodeForCountryByState("US", "WY"));
    }
}
