/*
 * Draws a SimpleTableModel as a grid of equal button cells, and the arrow keys move the selected
 * cell. Its sizes come from the widest cell text and the font height plus padding, so setFont()
 * invalidates while setTheme() only repaints. paint() then draws the background, the theme image
 * and the cells, in theme colours or else the Display's.
 */
package unnamed;

import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.netbeans.microedition.lcdui.SimpleTableModel;

/** A table of buttons: each cell of the model is drawn as a button with its text centred,
 * and the arrow keys move the selected cell.
 */
public class ButtonTable extends CustomItem {

    /** Space between a label and its button's border. */
    private static final int PADDING = 2;

    /**
     * Row of the selected cell. keyPressed keeps it within 0 to getRowCount() - 1, but a value set
     * from outside that matches no row leaves no cell marked as selected.
     */
    public int selectedRow;
    public int selectedCol;

    private Display display;
    private SimpleTableModel model;
    private ColorTheme theme;
    private Font font = Font.getDefaultFont();

    public ButtonTable(Display display, String label, SimpleTableModel model) {
        super(label);
        this.display = display;
        this.model = model;
    }

    public void setTheme(ColorTheme theme) {
        this.theme = theme;
        repaint();
    }

    public void setFont(Font font) {
        this.font = font;
        invalidate();
    }

    private int getColor(int color) {
        return theme != null ? theme.getColor(color) : display.getColor(color);
    }

    /**
     * Every column gets the width of the widest text in the whole model, so all cells line up;
     * e.g. a widest text of 18 pixels gives 18 + 2 * 2 = 22.
     */
    private int getCellWidth() {
        int width = 0;
        for (int r = 0; r < model.getRowCount(); r++) {
            for (int c = 0; c < model.getColumnCount(); c++) {
                width = Math.max(width, font.stringWidth(String.valueOf(model.getValue(r, c))));
            }
        }
        return width + 2 * PADDING;
    }

    private int getCellHeight() {
        return font.getHeight() + 2 * PADDING;
    }

    protected int getMinContentWidth() {
        return getCellWidth() * model.getColumnCount();
    }

    protected int getMinContentHeight() {
        return getCellHeight() * model.getRowCount();
    }

    protected int getPrefContentWidth(int height) {
        return getMinContentWidth();
    }

    protected int getPrefContentHeight(int width) {
        return getMinContentHeight();
    }

    protected void paint(Graphics g, int w, int h) {
        // Cells stretch to the given area, not to their preferred size; e.g. w = 152 over 5
        // columns gives 30, leaving a 2-pixel strip at the right. The model needs at least one row
        // and one column, or these divisions throw ArithmeticException.
        int cellWidth = w / model.getColumnCount();
        int cellHeight = h / model.getRowCount();
        boolean inverted = theme != null && theme.isInverted();
        if (theme == null || !theme.isTransparent()) {
            g.setColor(getColor(Display.COLOR_BACKGROUND));
            g.fillRect(0, 0, w, h);
        }
        Image image = theme == null ? null : theme.getImage();
        if (image != null) {
            int anchor = theme.getImageLayout();
            // Picks the point the anchor refers to, so the image sits centred, right or bottom in
            // the item; e.g. HCENTER | VCENTER in 150 x 120 gives (75, 60).
            int x = (anchor & Graphics.HCENTER) != 0 ? w / 2 : (anchor & Graphics.RIGHT) != 0 ? w : 0;
            int y = (anchor & Graphics.VCENTER) != 0 ? h / 2 : (anchor & Graphics.BOTTOM) != 0 ? h : 0;
            g.drawImage(image, x, y, anchor);
        }
        g.setFont(font);
        for (int r = 0; r < model.getRowCount(); r++) {
            for (int c = 0; c < model.getColumnCount(); c++) {
                // Comparing with inverted flips the choice: normally only the selected cell is
                // highlighted, and when inverted every other cell is.
                boolean highlighted = (r == selectedRow && c == selectedCol) != inverted;
                int x = c * cellWidth;
                int y = r * cellHeight;
                g.setColor(getColor(highlighted ? Display.COLOR_HIGHLIGHTED_BACKGROUND : Display.COLOR_BACKGROUND));
                g.fillRect(x, y, cellWidth, cellHeight);
                g.setColor(getColor(highlighted ? Display.COLOR_HIGHLIGHTED_BORDER : Display.COLOR_BORDER));
                // drawRect covers width + 1 pixels, so the - 1 keeps the border inside this cell.
                g.drawRect(x, y, cellWidth - 1, cellHeight - 1);
                g.setColor(getColor(highlighted ? Display.COLOR_HIGHLIGHTED_FOREGROUND : Display.COLOR_FOREGROUND));
                // The top of the text sits half the spare height down, e.g. 4 pixels for a
                // 20-pixel cell and a 12-pixel font.
                g.drawString(String.valueOf(model.getValue(r, c)), x + cellWidth / 2,
                        y + (cellHeight - font.getHeight()) / 2, Graphics.TOP | Graphics.HCENTER);
            }
        }
    }

    /** Moves the selection on the arrow keys -1 up, -2 down, -3 left, -4 right. */
    protected void keyPressed(int keyCode) {
        switch (keyCode) {
            // Each move is clamped at the grid's edge, so pressing up in row 0 leaves the
            // selection where it is.
            case -1: selectedRow = Math.max(selectedRow - 1, 0); break;
            case -2: selectedRow = Math.min(selectedRow + 1, model.getRowCount() - 1); break;
            case -3: selectedCol = Math.max(selectedCol - 1, 0); break;
            case -4: selectedCol = Math.min(selectedCol + 1, model.getColumnCount() - 1); break;
        }
        repaint();
    }
}
