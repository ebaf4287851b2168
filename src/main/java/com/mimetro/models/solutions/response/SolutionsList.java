package com.mimetro.models.solutions.response;

import java.util.List;

/**
 * The names of the solutions, the values a role's solution may take.
 */
public class SolutionsList {

    private List<String> solutions;

    public List<String> getSolutions() {
        return solutions;
    }

    public void setSolutions(List<String> solutions) {
        this.solutions = solutions;
    }
}
