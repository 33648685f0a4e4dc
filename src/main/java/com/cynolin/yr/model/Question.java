package com.cynolin.yr.model;

/**
 * One question found by a search.
 */
public class Question {
    private final String text;

    public Question(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
