package unnamed;

/** The calculator's keys, number base, memory and arithmetic.
 * A key is numbered row * 5 + column on the 6 x 5 keypad.
 */
public class Calculation {

    private static final int NOT = 10, NEG = 11, AND = 12, OR = 13, XOR = 14, SHIFT_LEFT = 15,
            SHIFT_RIGHT = 16, MOD = 17, DIVIDE = 18, MULTIPLY = 19, MS = 20, M_PLUS = 21,
            M_MINUS = 22, MINUS = 24, PLUS = 28, RESULT = 29;

    private static final String[] LABELS = {
        "A", "B", "C", "D", "E",
        "F", "Hex", "Dec", "Oct", "Bin",
        "Not", "Neg", "And", "Or", "Xor",
        "<<", ">>", "Mod", "/", "*",
        "MS", "M+", "M-", "MR", "-",
        "Clr", "Del", "\u2190", "+", "=" };

    /** Key types: 1 postfix, 2 prefix, 3 binary, 4 hex digit, 5 value, 8 clear, 9 backspace,
     * 10 delete digit, 11 base. */
    private static final byte[] TYPES = {
        4, 4, 4, 4, 4,
        4, 11, 11, 11, 11,
        2, 2, 3, 3, 3,
        3, 3, 3, 3, 3,
        1, 1, 1, 5, 3,
        8, 10, 9, 3, 1 };

    /** Operator precedence as in Java; final keys 1, no operator 0. */
    private static final byte[] PRECEDENCES = {
        0, 0, 0, 0, 0,
        0, 0, 0, 0, 0,
        8, 8, 4, 2, 3,
        5, 5, 7, 7, 7,
        1, 1, 1, 0, 6,
        0, 0, 0, 6, 1 };

    /** Radix of the base keys Hex, Dec, Oct, Bin. */
    private static final int[] RADIXES = { 16, 10, 8, 2 };

    private static int radix = 10;
    private static long memory = 0;

    public static String keyLabel(int key) {
        return LABELS[key];
    }

    public static byte keyType(int key) {
        return TYPES[key];
    }

    /** Key of the Result command, counted from 1. */
    public static int getResultKey() {
        return RESULT + 1;
    }

    public static int getRadix() {
        return radix;
    }

    public static boolean isMemoryActive() {
        return memory != 0;
    }

    public static boolean isFinalKey(int key) {
        return key == RESULT || key == MS || key == M_PLUS || key == M_MINUS;
    }

    /** Precedence of an operator key; -1 (no operator) gives 0. */
    public static byte precedenceOf(int key) {
        return key < 0 ? 0 : PRECEDENCES[key];
    }

    /** Returns -1 when op hands back to a caller evaluating at precedence preced, 1 when the
     * operand after op must be evaluated first because next is a prefix key or binds tighter,
     * else 0: apply op now.
     */
    public static int comparePrecedence(int op, int next, byte preced) {
        if (keyType(op) != 2 && precedenceOf(op) <= preced) {
            return -1;
        }
        return keyType(next) == 2 || precedenceOf(next) > precedenceOf(op) ? 1 : 0;
    }

    /** Value of a hex digit, a base key (which also sets the base) or MR. */
    public static long keyValue(int key) {
        switch (keyType(key)) {
            case 4:
                return key + 10;
            case 11:
                radix = RADIXES[key - 6];
                return radix;
            case 5:
                return memory;
        }
        return 0;
    }

    public static long appendDigit(long value, long digit) {
        return value * radix + digit;
    }

    public static long removeDigit(long value) {
        return value / radix;
    }

    /** Applies a prefix or postfix operator. */
    public static long applyOperator(long a, int key) {
        switch (key) {
            case NOT: return ~a;
            case NEG: return -a;
            case MS: memory = a; break;
            case M_PLUS: memory += a; break;
            case M_MINUS: memory -= a; break;
        }
        return a;
    }

    /** Applies a binary operator; division by 0 throws an ArithmeticException. */
    public static long applyOperator(long a, int key, long b) {
        switch (key) {
            case PLUS: return a + b;
            case MINUS: return a - b;
            case MULTIPLY: return a * b;
            case DIVIDE: return a / b;
            case MOD: return a % b;
            case AND: return a & b;
            case OR: return a | b;
            case XOR: return a ^ b;
            case SHIFT_LEFT: return a << b;
            case SHIFT_RIGHT: return a >> b;
        }
        throw new IllegalArgumentException(keyLabel(key));
    }
}
