package code.aterstones.legend.backpack;

/**
 * Slots come in rows of 6. The height is the y of the first row, chosen so that the rows end
 * above the player's inventory at y 84.
 */
public enum BackpackSize {

    SMALL(6, 36),
    MEDIUM(12, 27),
    BIG(18, 18);

    private final int slots;
    private final int height;

    BackpackSize(int slots, int height) {
        this.slots = slots;
        this.height = height;
    }

    public int getSlots() {
        return slots;
    }

    public int getHeight() {
        return height;
    }
}
