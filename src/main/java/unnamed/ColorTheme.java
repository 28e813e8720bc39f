package unnamed;

import javax.microedition.lcdui.Image;

/** Colours and background image of a ButtonTable. */
public abstract class ColorTheme {

    /** Colour 0xRRGGBB for a Display.COLOR_* specifier: 0 background, 1 foreground,
     * 2 highlighted background, 3 highlighted foreground, 4 border, 5 highlighted border. */
    public abstract int getColor(int color);

    /** Background image, or null. */
    public abstract Image getImage();

    /** Graphics anchor of the image. */
    public abstract int getImageLayout();

    /** True when no background is filled. */
    public abstract boolean isTransparent();

    /** True when the selected cell takes the normal colours and the others the highlighted ones. */
    public abstract boolean isInverted();
}
