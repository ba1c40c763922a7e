package com.norrilix.connectdots.greendao;

/**
 * One TRANSLATION row: a label in one language.
 */
public class Translation {

    Long id;
    long languageId;
    String label;

    public Translation(Long id, long languageId, String label) {
        this.id = id;
        this.languageId = languageId;
        this.label = label;
    }
}
