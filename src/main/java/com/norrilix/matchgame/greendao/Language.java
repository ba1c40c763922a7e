/*
 * A plain holder for one LANGUAGE row, a nullable Long key and a label, read and written through
 * getters and setters.
 */
package com.norrilix.matchgame.greendao;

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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
