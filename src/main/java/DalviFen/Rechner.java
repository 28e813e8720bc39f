package DalviFen;

import javax.microedition.lcdui.StringItem;

import unnamed.Calculation;
import unnamed.Localizer;
import unnamed.Settings;

/** Brute force input with a stack. */
public class Rechner {
    
    private StringItem modeItem;
    private StringItem expressionItem;
    private StringItem resultItem;
    
    /**
     * A stackTop of -1 means empty. values[0] then still holds the last result, marked as kind 5,
     * so a following operator can continue from it.
     */
    private byte stackTop; // Index of last element on stack
    private byte stopIndex; // Last returned stack index of calculation
    /**
     * Kinds as used here: 1 postfix, 2 prefix and 3 binary operator, 4 literal typed digit by
     * digit, 5 value from a key. evaluate() also accepts 6 and 7 as operands. For operators,
     * values holds the key index, not a number.
     */
    private byte[] kinds; // Token kind
    private long[] values;
    
    public Rechner(StringItem modeItem, StringItem input, StringItem result) {
        this.modeItem = modeItem;
        this.expressionItem = input;
        this.resultItem = result;
        
        kinds = new byte[80];
        values = new long[80];
        reset();
    }
    
    /** Stops calculation and resets stack. */
    public final void reset() {
        // Kind 5 with value 0 at index 0 lets an operator pressed right after Clear start from 0.
        stackTop = -1;
        kinds[0] = 5; // Value
        values[0] = 0;
        expressionItem.setText("");
        resultItem.setText("0");
        updateMode();
    }
    
    /** Removes the last stack entry and its text.
     * If it is the only one, does a reset() of the stack.
     */
    public final void backspace() {
        // Every token after the first is appended with a leading space, so cutting at the last
        // space drops exactly the top token's text; "12 + 3" becomes "12 +". Entry 0 has no space
        // before it, so it is cleared with reset() instead.
        if (stackTop > 0) {
            stackTop--;
            int lastSpace = expressionItem.getText().lastIndexOf(' ');
            expressionItem.setText(
                    expressionItem.getText().substring(0, lastSpace));
        } else {
            reset();
        }
    }
    
    
    /** Prints labels according to radix. */
    public final void updateMode () {
        String d;
        switch (Calculation.getRadix()) {
            case 2: d = Localizer.text ("Bin"); break;
            case 8: d = Localizer.text ("Oct"); break;
            case 10: d = Localizer.text ("Dec"); break;
            case 16: d = Localizer.text ("Hex"); break;
            default: d = String.valueOf(Calculation.getRadix()); break;
        }
        d = d + " " + Localizer.text ("_64bit_Integer");
        if (Calculation.isMemoryActive()) {
            d = d + " M";
        }
        modeItem.setText(d);
    }
    
    /** Formats a long value according to configuration. */
    public static String formatNumber(long a){
        String s = "";
        int up;
        if (Calculation.getRadix() == 10) {
            up = a < 0 ? 1 : 0; // Sign is not part of a group
            String digits = Long.toString(a);
            int next;
            // Groups of three are cut from the right, and the leading minus does not count as a
            // digit: -1234567 gives "-1,234,567" with a comma separator, 1234 gives "1,234", and
            // 123 stays as it is.
            for (next = digits.length(); next > 3 + up; next -= 3) {
                s = Settings.getGroupSeparator() + digits.substring(next - 3, next) + s;
            }
            s = digits.substring(0, next) + s;
        } else {
            up = 0;
            int norm = 0, rad;
            // up is the number of bits per digit and norm the digits per space-separated group: 8
            // for binary, 3 for octal, 4 for hex.
            switch (rad = Calculation.getRadix()) {
                case 2: up = 1; norm = 8; break;
                case 8: up = 3; norm = 3; break;
                case 16: up = 4; norm = 4; break;
                default: up = 4; norm = 4; break;
            }
            int next = norm;
            // For radix 2, 8 and 16, a & (rad - 1) is the lowest digit.
            s = Long.toString(a&(rad-1), rad);
            // The unsigned shift also brings a negative value down to zero, so it prints as its
            // 64-bit two's complement pattern. In hex, 0x12345 gives "1 2345".
            while ((a >>>= up) != 0) {
                next--;
                if (next == 0) {
                    // Group of norm digits complete
                    s = " " + s;
                    next = norm;
                }
                s = Long.toString(a&(rad-1), rad) + s;
            }
            s = rad > 10 ? s.toUpperCase(): s;
        }
        return s;
    }
    
    
    // <editor-fold defaultstate="collapsed" desc=" Input ">
    
    /** Handles a numeric key: starts or extends a literal.
     */
    public final void pressDigit(int key) {
        // key is a character code; a digit not valid in the radix is dropped, so '8' does nothing
        // in octal.
        if (key < '0' || key > '9' || (key - '0') >= Calculation.getRadix()) {
            return;
        } else if (stackTop == -1) {
            kinds[++stackTop] = 4; // Literal
            values[stackTop] = (key - '0');
            expressionItem.setText(String.valueOf((char) key));
            resultItem.setText("");
        } else if ((kinds[stackTop] == 2 || kinds[stackTop] == 3) && stackTop < kinds.length - 2) {
            // After an operator, while a place stays free for the final key
            kinds[++stackTop] = 4; // Literal
            values[stackTop] = (key - '0');
            expressionItem.setText(expressionItem.getText() + " " + (key - '0'));
        } else if (kinds[stackTop] == 4) {
            // Extends the literal in place. After a postfix operator or a value (kinds 1 and 5)
            // none of these branches match, and the digit is dropped.
            values[stackTop] = Calculation.appendDigit(values[stackTop], (key - '0'));
            expressionItem.setText(expressionItem.getText() + (key - '0'));
        }
    }
    
    /** Handles a key of the key table.
     * Puts operators and values onto the stack and evaluates
     * the stack on a final key.
     */
    public final void pressKey(int keyIndex) {
        boolean appendOperator = false;
        byte datatype;
        // Key types, by the branches below: 8 Clear, 11 radix change, 1 postfix, 2 prefix and 3
        // binary operator, 4 hex digit, 5 value, 9 backspace, 10 delete last digit.
        if ((datatype = Calculation.keyType(keyIndex)) == 8) {
            // Clear
            reset();
        } else if (datatype == 11) {
            // Radix key
            Calculation.keyValue(keyIndex);
            // The return value of keyValue() is discarded; updateMode() then shows the radix
            // Calculation now reports.
            updateMode();
        } else if (stackTop == -1) {
            // Initial value or result calculated
            if (datatype == 1 || datatype == 3) {
                // Operator continues with the last result
                stackTop = 0;
                // Reuses the last result in values[0] as the left operand; appendOperator then
                // pushes the operator at index 1. The text uses Long.toString(), not
                // formatNumber(), so it has no separators and shows a minus sign even in hex.
                // Backspace and digit-delete keys do nothing on an empty stack.
                appendOperator = true;
                String s = Long.toString(values[stackTop], Calculation.getRadix());
                expressionItem.setText(s.toUpperCase());
                resultItem.setText("");
            } else if (datatype == 2) {
                // Prefix operator first
                kinds[++stackTop] = datatype;
                values[stackTop] = keyIndex;
                expressionItem.setText(Calculation.keyLabel(keyIndex));
                resultItem.setText("");
            } else if (datatype == 4 && Calculation.getRadix() == 16) {
                kinds[++stackTop] = datatype;
                values[stackTop] = Calculation.keyValue(keyIndex);
                expressionItem.setText(Calculation.keyLabel(keyIndex));
                resultItem.setText("");
            } else if (datatype == 5) {
                kinds[++stackTop] = datatype;
                values[stackTop] = Calculation.keyValue(keyIndex);
                String s = Long.toString(values[stackTop], Calculation.getRadix());
                expressionItem.setText(s.toUpperCase());
                resultItem.setText("");
            }
        } else {
            switch (datatype) {
                case 1: case 3:
                    // An operator needing a left operand may only follow a postfix operator, a
                    // literal or a value; in "5 + *" the second operator is dropped.
                    appendOperator = kinds[stackTop] == 1 || kinds[stackTop] == 4 || kinds[stackTop] == 5;
                    break;
                case 2:
                    // A prefix operator may only follow a prefix or binary operator.
                    appendOperator = kinds[stackTop] == 2 || kinds[stackTop] == 3;
                    break;
                case 4:
                    // Hex digit
                    if (Calculation.getRadix() == 16) {
                        if ((kinds[stackTop] == 2 || kinds[stackTop] == 3) && stackTop < kinds.length - 2) {
                            // 5 + C
                            kinds[++stackTop] = datatype;
                            values[stackTop] = Calculation.keyValue(keyIndex);
                            expressionItem.setText(expressionItem.getText()+" "+Calculation.keyLabel(keyIndex));
                        } else if (kinds[stackTop] == 4) {
                            // 5C
                            values[stackTop] = Calculation.appendDigit(values[stackTop], Calculation.keyValue(keyIndex));
                            expressionItem.setText(expressionItem.getText() + Calculation.keyLabel(keyIndex));
                        }
                    }
                    break;
                case 5:
                    // Value onto operator: 5 + 7 (append 7)
                    if ((kinds[stackTop] == 2 || kinds[stackTop] == 3) && stackTop < kinds.length - 2) {
                        kinds[++stackTop] = datatype;
                        values[stackTop] = Calculation.keyValue(keyIndex);
                        expressionItem.setText(expressionItem.getText() + " " + Long.toString(values[stackTop], Calculation.getRadix()));
                    }
                    break;
                case 9:
                    backspace();
                    break;
                case 10:
                    if (stackTop >= 0) {
                        // A literal has more than one digit when its text after the last space
                        // does: 57 drops to 5 and 07 to 0, while 7 removes the whole token.
                        if (kinds[stackTop] == 4 && expressionItem.getText().length() - expressionItem.getText().lastIndexOf(' ') > 2) {
                            // Literal with several digits: drop the last digit
                            values[stackTop] = Calculation.removeDigit(values[stackTop]);
                            expressionItem.setText(expressionItem.getText().substring(0, expressionItem.getText().length() - 1));
                        } else {
                            // Otherwise remove the whole token
                            backspace();
                        }
                    }
                    break;
                default:
                    break;
            } // Switch key type
        }
        // An operator keeps places free for an operand and the final key; a final key takes the
        // last.
        if (appendOperator && stackTop < kinds.length - (Calculation.isFinalKey(keyIndex) ? 1 : 3)) {
            // Append the operator
            kinds[++stackTop] = datatype;
            values[stackTop] = keyIndex;
            expressionItem.setText(expressionItem.getText() + " " + Calculation.keyLabel(keyIndex));
            // The final key is pushed like any other operator before evaluation, so it is part of
            // what evaluate() walks.
            if (Calculation.isFinalKey(keyIndex)) {
                // "=" etc.
                try {
                    stopIndex = 0;
                    modeItem.setText(Localizer.text("Calculating"));
                    // The result replaces entry 0 so the next operator can continue from it.
                    // stopIndex is reset because evaluate() writes it only when it meets a
                    // lower-precedence operator.
                    values[0] = evaluate(0, Calculation.precedenceOf(-1));
                    resultItem.setText(formatNumber(values[0]));
                } catch (Exception e) {
                    resultItem.setText(Localizer.text("Error_during_calculation"));
                    // Any exception raised during evaluation ends in the error text and a zero
                    // result.
                    values[0] = 0;
                }
                updateMode();
                // Also after an error, the next input starts from entry 0.
                stackTop = -1; // Reset stack, start with value
                kinds[0] = 5; // Value
            }
        }
    }
    
    /** Gets the index of the operator after the given one, skipping
     * a literal or value. Returns the given index at the end of the stack.
     */
    public final int nextIndex(int from) {
        // The next operator is one slot on, or two when an operand of kind 4 or 5 sits in between:
        // for [5, +, 3, =], nextIndex(1) is 3, and nextIndex(3) stays 3 at the top.
        return from == stackTop ? from: (from + ((kinds[from + 1] == 4 || kinds[from + 1] == 5) ? 2: 1));
    }
    
    /** Evaluates the stack from one index until an operator of lower
     * precedence than the given one. Returns the result and stores the
     * index where it stopped in stopIndex.
     */
    public final long evaluate(int from, byte preced) {
        long b;
        long a = 0;
        // With a prefix operator first, no operand is read and a stays 0.
        if (kinds[from] >= 4 && kinds[from] <= 7) {
            // Literal value or memory function
            a = values[from++];
        }
        while (from <= stackTop) {
            // comparePrecedence() weighs the operator at from against the next one and the
            // caller's limit: 1 means the right side binds tighter, 0 means apply now, -1 means
            // hand back to the caller.
            switch (Calculation.comparePrecedence((int) values[from], (int) values[nextIndex(from)], preced)) {
                case 1:
                    // Next operator binds tighter: evaluate the right side first
                    b = values[from];
                    // In 2 + 3 * 4, if * binds tighter than +, this evaluates 3 * 4 from index 2,
                    // and a becomes 2 + 12.
                    long x = evaluate(from + 1, Calculation.precedenceOf((int) values[from]));
                    switch (kinds[from]) {
                        case 1: case 2:
                            // Unary operator
                            a = Calculation.applyOperator(x, (int) b);
                            break;
                        case 3:
                            // Binary operator
                            a = Calculation.applyOperator(a, (int) b, x);
                            break;
                    }
                    // Continue where the inner evaluation stopped
                    from = stopIndex;
                    break;
                case 0:
                    b = values[from];
                    switch (kinds[from]) {
                        case 1:
                            // Postfix operator
                            a = Calculation.applyOperator(a, (int) b);
                            break;
                        case 3:
                            // Binary operator
                            a = Calculation.applyOperator(a, (int) b, values[++from]);
                            break;
                        case 2:
                            // Prefix operator
                            a = Calculation.applyOperator(values[++from], (int) b);
                            break;
                    }
                    // Continue with next index (after operator)
                    ++from;
                    break;
                case -1:
                    // Lower precedence: return to the caller
                    stopIndex = (byte) from;
                    return a;
            }
        } // While have enough stack data
        // Running off the end of the stack returns without touching stopIndex.
        return a;
    }
    
    // </editor-fold>
}
