package com.mimetro.models.solutions.response;

public class SolutionsList {
}
