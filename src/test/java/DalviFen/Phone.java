package DalviFen;

import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import unnamed.Calculation;

/** Starts the MIDlet once in this JVM in MicroEmulator's Headless host and works it as a user
 * of a MIDP 2.0 phone does: keys to the keypad item, its Select command, the form's commands.
 */
public class Phone {

    public static DalviFen_2 midlet;

    public static DalviFen_2 start() throws InterruptedException {
        if (midlet == null) {
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "DalviFen.DalviFen_2"});
            for (int i = 0; i < 100 && midlet == null; i++) {
                midlet = (DalviFen_2) MIDletBridge.getCurrentMIDlet();
                Thread.sleep(50);
            }
            waitFor(midlet.get_StdDisplay());
        }
        return midlet;
    }

    /** Waits until d is the current screen; Display.setCurrent() is queued. */
    public static void waitFor(Displayable d) throws InterruptedException {
        for (int i = 0; i < 100 && midlet.getDisplay().getCurrent() != d; i++) {
            Thread.sleep(50);
        }
        if (midlet.getDisplay().getCurrent() != d) {
            throw new AssertionError("not shown: " + d.getTitle());
        }
    }

    /** Presses keys by their labels, separated by spaces; a run of digits goes through the
     * phone's number keys, any other label through the keypad's Select command. */
    public static void type(String keys) {
        String[] labels = keys.split(" ");
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].matches("[0-9]+")) {
                for (int d = 0; d < labels[i].length(); d++) {
                    midlet.get_tableTastatur().keyPressed(labels[i].charAt(d));
                }
            } else {
                select(keyOf(labels[i]));
                midlet.commandAction(midlet.get_tableCommand(), midlet.get_tableTastatur());
            }
        }
    }

    public static int keyOf(String label) {
        for (int key = 0; key < 30; key++) {
            if (Calculation.keyLabel(key).equals(label)) {
                return key;
            }
        }
        throw new IllegalArgumentException(label);
    }

    public static void select(int key) {
        midlet.get_tableTastatur().selectedRow = key / 5;
        midlet.get_tableTastatur().selectedCol = key % 5;
    }

    public static String mode() {
        return midlet.get_stringStatus().getText();
    }

    public static String expression() {
        return midlet.get_stringBerechnung().getText();
    }

    public static String result() {
        return midlet.get_stringResultat().getText();
    }
}
