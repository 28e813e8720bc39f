/*
 * Routes key presses on the calculator key table: positive key codes go to the calculator as
 * digits, all others to the table's own handling.
 */
package DalviFen;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.StringItem;

import org.netbeans.microedition.lcdui.SimpleTableModel;

import unnamed.ButtonTable;

/** Special table item (passes numeric key presses to the calculator).
 */
public class RZTableItem extends ButtonTable {

    private Rechner rechner;

    public RZTableItem(Display display, String label,
            SimpleTableModel model, StringItem result, Rechner rechner){
        super (display, label, model);
        this.rechner = rechner;
    }

    public void keyPressed(int keyCode){
        // Positive codes are characters in MIDP; pressDigit drops any outside '0' to '9' or at or
        // above the radix, so such keys never reach the table.
        if (keyCode > 0) {
            rechner.pressDigit(keyCode);
        } else {
            super.keyPressed(keyCode);
        }
    }

}
