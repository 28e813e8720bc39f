/*
 * Checks what the main form shows after start: the mode, an empty expression, result 0, the
 * keypad's corner labels and the commands. commandLabels lists a screen's commands through
 * reflection, since MIDP's Displayable has no public method to read them back.
 */
package DalviFen;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

public class StartTest {

    @Test
    public void showsTheMainForm() throws Exception {
        DalviFen_2 midlet = Phone.start();
        assertEquals("Dec 64-bit Integer", Phone.mode());
        assertEquals("", Phone.expression());
        assertEquals("0", Phone.result());
        assertEquals("A", midlet.get_simpleTableModel1().getValue(0, 0));
        // Key 29, the = key, sits at row 29 / 5 = 5 and column 29 % 5 = 4.
        assertEquals("=", midlet.get_simpleTableModel1().getValue(5, 4));
        assertEquals("[Result, Exit, Settings, Help]", commandLabels(midlet.get_StdDisplay()));
    }

    /** The labels of the commands MicroEmulator offers on a screen. */
    static String commandLabels(Displayable screen) throws Exception {
        // getDeclaredMethod finds the method only where Displayable itself declares it;
        // setAccessible lets a non-public one be called.
        Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
        getCommands.setAccessible(true);
        Vector labels = new Vector();
        Vector commands = (Vector) getCommands.invoke(screen);
        for (int i = 0; i < commands.size(); i++) {
            labels.addElement(((Command) commands.elementAt(i)).getLabel());
        }
        return labels.toString();
    }
}
