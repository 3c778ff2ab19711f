package com.fentenor;

/**
 * Where a bean sits in a list: the row position and the index of the row node in its path. Both
 * are -1 for a view outside lists.
 */
public class RenderPosition {
    private final int row;
    private final int lastRow;

    private RenderPosition(int row, int lastRow) {
        this.row = row;
        this.lastRow = lastRow;
    }

    public static RenderPosition from(ViewBean bean) {
        ItemNode[] path = bean.getPath();
        for (int i = path.length - 1; i >= 0; i--) {
            if (path[i].isListItem()) {
                return new RenderPosition(path[i].getItemPosition(), i);
            }
        }
        return new RenderPosition(-1, -1);
    }

    public int getRow() {
        return row;
    }

    public int getLastRow() {
        return lastRow;
    }
}
