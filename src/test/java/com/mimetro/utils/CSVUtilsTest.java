/*
 * Checks the two custom opencsv converters by parsing CSV into Row through StringUtils.
 * ToArrayListConverter must turn a bracketed list cell into digit strings. ToDateAsLong must turn
 * a dd-MM-yyyy cell into epoch milliseconds and refuse other formats.
 */
package com.mimetro.utils;

import com.mimetro.BaseTest;
import com.mimetro.utils.CSVUtils.ToArrayListConverter;
import com.mimetro.utils.CSVUtils.ToDateAsLong;
import com.opencsv.bean.CsvCustomBindByName;
import com.opencsv.exceptions.CsvDataTypeMismatchException;

import org.testng.annotations.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static org.testng.Assert.*;

public class CSVUtilsTest extends BaseTest {

    public static class Row {
        @CsvCustomBindByName(column = "numbers", converter = ToArrayListConverter.class)
        private ArrayList<String> numbers;

        @CsvCustomBindByName(column = "date", converter = ToDateAsLong.class)
        private Long date;
    }

    private static List<Row> parse(String csv) throws Exception {
        return StringUtils.convertCSVStringAsListOfObjects(csv, Row.class, false);
    }

    @Test
    public void customBindingMakesAListAndADate() throws Exception {
        // CSV unquoting turns the cell into ["+44 7700", "900123"]. The converter must drop the
        // brackets, quotes, plus sign and space to give 447700 and 900123.
        Row row = parse("numbers,date\n\"[\"\"+44 7700\"\", \"\"900123\"\"]\",05-03-2020\n").get(0);
        assertEquals(row.numbers, List.of("447700", "900123"));
        // The expected value parses the same text with SimpleDateFormat in the JVM's default time
        // zone, so the converter must use that zone too.
        assertEquals(row.date.longValue(), new SimpleDateFormat("dd-MM-yyyy").parse("05-03-2020").getTime());
    }

    @Test
    public void unparseableDateIsRefused() throws Exception {
        // A slash-separated date fails the dd-MM-yyyy parse. The failure reaches the caller as a
        // RuntimeException wrapping opencsv's CsvDataTypeMismatchException.
        RuntimeException refused = expectThrows(RuntimeException.class, () -> parse("numbers,date\n[],2020/03/05\n"));
        assertTrue(refused.getCause() instanceof CsvDataTypeMismatchException, refused.toString());
    }
}
