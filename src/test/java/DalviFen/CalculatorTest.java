/*
 * Drives the calculator through Phone's key helpers and checks its expression, result and mode
 * lines. Every test runs on the one MIDlet that Phone starts per JVM. So startOver first clears,
 * returns to base 10 and stores 0 in memory, which also drops the memory mark.
 */
package DalviFen;

import static DalviFen.Phone.expression;
import static DalviFen.Phone.mode;
import static DalviFen.Phone.result;
import static DalviFen.Phone.type;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class CalculatorTest {

    private DalviFen_2 midlet;

    @Before
    public void startOver() throws Exception {
        midlet = Phone.start();
        type("Clr Dec MS Clr");
    }

    @Test
    public void resultFollowsPrecedenceAndContinues() {
        type("2 + 3 * 4 =");
        assertEquals("2 + 3 * 4 =", expression());
        // * binds tighter than +, so 3 * 4 is taken first: 2 + 12 = 14.
        assertEquals("14", result());
        // A prefix key typed after a result is expected to start a new expression: Neg 5 - 1 gives
        // -5 - 1.
        type("Neg 5 - 1 =");
        assertEquals("-6", result());
        type("1234567 =");
        assertEquals("1,234,567", result());
        // A binary operator typed first continues from the last result, which the expression line
        // shows without grouping.
        type("+ 1 =");
        assertEquals("1234567 + 1 =", expression());
        assertEquals("1,234,568", result());
    }

    @Test
    public void divisionByZeroShowsTheErrorAndStartsFromZero() {
        type("8 / 0 =");
        assertEquals("Error during calculation", result());
        assertEquals("Dec 64-bit Integer", mode());
        type("+ 1 =");
        // After the error, the next expression starts from 0.
        assertEquals("0 + 1 =", expression());
        assertEquals("1", result());
    }

    @Test
    public void baseKeysSwitchInputModeLineAndFormat() {
        type("Hex F F =");
        assertEquals("Hex 64-bit Integer", mode());
        assertEquals("FF", result());
        // Base 2 drops the digit 2, so 1021 enters as 101.
        type("Bin 1021 =");
        assertEquals("Bin 64-bit Integer", mode());
        assertEquals("101", result());
        type("Dec 255 Hex =");
        assertEquals("FF", result());
    }

    @Test
    public void memoryStoresAddsSubtractsAndRecalls() {
        type("5 MS");
        assertEquals("Dec 64-bit Integer M", mode());
        type("MR + 1 =");
        assertEquals("6", result());
        // M- subtracts the result 6 from the stored 5, leaving -1; then 2 M+ brings it to 1.
        type("M- MR =");
        assertEquals("-1", result());
        type("2 M+ MR =");
        assertEquals("1", result());
        type("0 = MS");
        assertEquals("Dec 64-bit Integer", mode());
    }

    @Test
    public void clearBackspaceAndDeleteEdit() {
        type("12 + 3 \u2190");
        assertEquals("12 +", expression());
        type("57 Del");
        assertEquals("12 + 5", expression());
        // Del takes the last digit, then the operator once its operand is empty.
        type("Del Del");
        assertEquals("12", expression());
        type("Del =");
        assertEquals("1", result());
        type("4 + Clr");
        assertEquals("", expression());
        assertEquals("0", result());
    }

    @Test
    public void resultCommandEvaluatesLikeTheEqualsKey() {
        type("2 + 3");
        midlet.commandAction(midlet.get_resultCommand(), midlet.get_StdDisplay());
        assertEquals("2 + 3 =", expression());
        assertEquals("5", result());
    }

    @Test
    public void precedenceRules() {
        // Left to right on equal precedence
        type("8 - 3 - 2 =");
        assertEquals("3", result());
        type("16 / 4 Mod 3 =");
        assertEquals("1", result());
        // Prefix keys bind before binary operators
        type("Neg 2 * 3 =");
        assertEquals("-6", result());
        type("2 * Neg 3 + 1 =");
        assertEquals("-5", result());
        // Chained prefix keys apply from the inside out
        type("Not Neg 5 =");
        // Neg 5 gives -5, and Not -5 = ~(-5) = 4.
        assertEquals("4", result());
        // + before <<, And before Xor before Or
        type("1 << 2 + 1 =");
        // + ranks 6 against 5 for <<, so this is 1 << 3 = 8.
        assertEquals("8", result());
        type("1 Or 6 Xor 3 And 5 =");
        // 3 And 5 = 1, then 6 Xor 1 = 7, then 1 Or 7 = 7.
        assertEquals("7", result());
        // A second binary operator in a row is dropped
        type("5 + * 2 =");
        assertEquals("7", result());
    }
}
