package app.ui;

public interface ItemHandler {

}
