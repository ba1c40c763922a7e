package com.norrilix.connectdots.greendao;

/**
 * One CATEGORY row, which holds nothing but its key.
 */
public class Category {

    Long id;

    public Category(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
