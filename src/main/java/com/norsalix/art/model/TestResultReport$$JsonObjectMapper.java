/*
 * Binds GsonJsonMapper to TestResultReport by passing that class to the superclass constructor.
 */
package com.norsalix.art.model;

import com.norsalix.art.request.GsonJsonMapper;

public final class TestResultReport$$JsonObjectMapper extends GsonJsonMapper<TestResultReport> {
    public TestResultReport$$JsonObjectMapper() {
        super(TestResultReport.class);
    }
}
