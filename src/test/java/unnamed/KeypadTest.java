/*
 * Checks that arrow keys move the keypad's selection only within the 6 x 5 grid, that Select
 * presses the selected key, and that paint uses the expected colours.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import DalviFen.DalviFen_2;
import DalviFen.Phone;
import DalviFen.RZTableItem;

public class KeypadTest {

    @Test
    public void arrowKeysMoveTheSelectionThatSelectPresses() throws Exception {
        DalviFen_2 midlet = Phone.start();
        RZTableItem keypad = midlet.get_tableTastatur();
        Phone.type("Clr 5");
        Phone.select(0);
        keypad.keyPressed(-1); // stays in the top row
        keypad.keyPressed(-3); // and in the left column
        keypad.keyPressed(-2);
        keypad.keyPressed(-2);
        keypad.keyPressed(-4);
        keypad.keyPressed(-4);
        keypad.keyPressed(-4);
        // From row 0, column 0, up and left are clamped; two downs and three rights reach key 2 *
        // 5 + 3 = 13, which is Or.
        assertEquals(2, keypad.selectedRow);
        assertEquals(3, keypad.selectedCol);
        midlet.commandAction(midlet.get_tableCommand(), keypad);
        assertEquals("5 Or", Phone.expression());
        for (int i = 0; i < 9; i++) {
            keypad.keyPressed(-2);
            keypad.keyPressed(-4);
        }
        // Nine steps each way stop at the last row and column, key 29, which is =.
        assertEquals(5, keypad.selectedRow);
        assertEquals(4, keypad.selectedCol);
        keypad.keyPressed('2');
        midlet.commandAction(midlet.get_tableCommand(), keypad);
        // '2' is a digit, not an arrow code, so this evaluates 5 Or 2 = 7.
        assertEquals("7", Phone.result());
    }

    @Test
    public void paintsCellsInTheThemeColours() throws Exception {
        RZTableItem keypad = Phone.start().get_tableTastatur();
        Phone.select(13);
        Image image = Image.createImage(150, 120);
        // Six rows and five columns in 150 x 120 give cells of 30 x 20 pixels, so the selected key
        // 13 spans (90, 40) to (119, 59).
        keypad.paint(image.getGraphics(), 150, 120);
        assertEquals(0x0000FF, pixel(image, 1 * 30 + 2, 2 * 20 + 2)); // a key: the key colour
        assertEquals(0xFFFFFF, pixel(image, 3 * 30 + 2, 2 * 20 + 2)); // the selected cell
        assertEquals(0xC0C0C0, pixel(image, 3 * 30, 2 * 20)); // its border
    }

    private static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // getRGB returns ARGB, so the mask drops the alpha byte.
        return rgb[0] & 0xFFFFFF;
    }
}
