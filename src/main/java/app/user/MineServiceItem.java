package app.user;

/** An entry of the mine page service grid: title and icon resources. */
public class MineServiceItem {
    private final int titleRes;
    private final int iconRes;

    public MineServiceItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
