/*
 * A plain holder for one LEVEL row, filled by LevelDao in the same order as its columns; the
 * one-argument constructor sets only the key and leaves the rest at defaults.
 */
package com.norrilix.connectdots.greendao;

/**
 * One LEVEL row; the game plays level 1.
 */
public class Level {

    Long id;
    long point;
    String label;
    long category;
    Boolean finished;
    Boolean premium;
    long categoryId;

    public Level(Long id) {
        this.id = id;
    }

    public Level(Long id, long point, String label, long category, Boolean finished, Boolean premium, long categoryId) {
        this.id = id;
        this.point = point;
        this.label = label;
        this.category = category;
        this.finished = finished;
        this.premium = premium;
        this.categoryId = categoryId;
    }

    public Long getId() {
        return id;
    }
}
