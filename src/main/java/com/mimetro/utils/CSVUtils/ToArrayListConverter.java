package com.mimetro.utils.CSVUtils;

import com.opencsv.bean.AbstractBeanField;
import com.opencsv.exceptions.CsvConstraintViolationException;
import com.opencsv.exceptions.CsvDataTypeMismatchException;
import com.opencsv.exceptions.CsvRequiredFieldEmptyException;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Class used by OpenCsv to convert custom values i.e. a string to an array list
 *
 */
public class ToArrayListConverter extends AbstractBeanField {

    /**
     * Example: ["a", "b c"] becomes [a, bc], because spaces and '+' inside items are removed too.
     * An empty value yields a list holding one empty string.
     */
    @Override
    protected ArrayList<String> convert(String value) throws CsvDataTypeMismatchException, CsvRequiredFieldEmptyException, CsvConstraintViolationException {
        // strip brackets, quotes, whitespace and '+' before splitting on commas
        return new ArrayList<>(Arrays.asList(value.replaceAll("[]\\[\"\\s+]","").split(",")));
    }
}
