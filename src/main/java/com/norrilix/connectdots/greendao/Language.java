package com.norrilix.connectdots.greendao;

/**
 * One LANGUAGE row: a language and its label.
 */
public class Language {

    Long id;
    String label;

    public Language(Long id, String label) {
        this.id = id;
        this.label = label;
    }
}
