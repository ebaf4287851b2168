/*
 * Turns CSV date text in day-month-year form into epoch milliseconds for OpenCsv bean binding,
 * rethrowing parse failures as a data type mismatch.
 */
package com.mimetro.utils.CSVUtils;

import com.opencsv.bean.AbstractBeanField;
import com.opencsv.exceptions.CsvConstraintViolationException;
import com.opencsv.exceptions.CsvDataTypeMismatchException;
import com.opencsv.exceptions.CsvRequiredFieldEmptyException;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 *
 * Helps convert a string with format dd-MM-yyyy to a long
 */
public class ToDateAsLong extends AbstractBeanField {

    public static String DATE_FORMAT_PATTERN = "dd-MM-yyyy";

    @Override
    protected Long convert(String value) throws CsvDataTypeMismatchException, CsvRequiredFieldEmptyException, CsvConstraintViolationException {
        // A new formatter is built per call because SimpleDateFormat holds mutable parse state.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT_PATTERN);
        try {
            // Parses in the JVM default time zone, so results can differ between hosts; trailing
            // extra characters are ignored.
            return formatter.parse(value).getTime();
        } catch (ParseException e) {
            throw new CsvDataTypeMismatchException(value, Long.class, e.getMessage());
        }
    }
}
