// Stand-in of the host game's API: called members only.
package com.fs.starfarer.api.combat;

import java.util.Arrays;

/** A grid of armour cells, all full at the start. */
public class ArmorGridAPI {

    private final float[][] grid;
    private final float maxArmorInCell;
    private final float cellSize;

    public ArmorGridAPI(int width, int height, float maxArmorInCell, float cellSize) {
        grid = new float[width][height];
        for (float[] column : grid) Arrays.fill(column, maxArmorInCell);
        this.maxArmorInCell = maxArmorInCell;
        this.cellSize = cellSize;
    }

    public float[][] getGrid() {
        return grid;
    }

    public float getArmorValue(int x, int y) {
        return grid[x][y];
    }

    public void setArmorValue(int x, int y, float value) {
        grid[x][y] = value;
    }

    public float getMaxArmorInCell() {
        return maxArmorInCell;
    }

    public float getCellSize() {
        return cellSize;
    }
}
