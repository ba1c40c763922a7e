package ocos.puzzle.greendao;

/**
 * One QUESTION row: a picture of a level (its name and size), played in sequence order.
 */
public class Question {

    Long id;
    long levelId;
    int sequence;
    String resourcePath;
    int width;
    int height;

    public Question(Long id, long levelId, int sequence, String resourcePath, int width, int height) {
        this.id = id;
        this.levelId = levelId;
        this.sequence = sequence;
        this.resourcePath = resourcePath;
        this.width = width;
        this.height = height;
    }

    public Long getId() {
        return id;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
