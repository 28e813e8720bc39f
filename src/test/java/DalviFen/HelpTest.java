/*
 * Opens the help screen from the main form and checks its title. It checks that the text lists the
 * * / Mod rank past its first character, and that Back, its only command, returns to the main
 * form.
 */
package DalviFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.TextBox;

import org.junit.Test;

public class HelpTest {

    @Test
    public void helpShowsThePrecedenceAndBackReturns() throws Exception {
        DalviFen_2 midlet = Phone.start();
        midlet.commandAction(midlet.get_prioCommand(), midlet.get_StdDisplay());
        TextBox help = midlet.get_prioDisplay();
        Phone.waitFor(help);
        assertEquals("Operator precedence", help.getTitle());
        assertTrue(help.getString(), help.getString().indexOf("* / Mod") > 0);
        assertEquals("[Back]", StartTest.commandLabels(help));
        midlet.commandAction(midlet.get_backGenerell(), help);
        Phone.waitFor(midlet.get_StdDisplay());
    }
}
