/*
 * Parses a three-token condition such as "score >= 4" into a variable name, a comparison Operator
 * and an integer, and tests integer values against it. The constructor splits the text on single
 * spaces and maps the middle token through setOperator. isValidConditionForScore applies the
 * operator only when the variable is "score"; a predicate on any other variable counts as
 * satisfied.
 */
package co.talvivia.v2.quitgenius.model;

public class ModelPredicate {

    public enum Operator {
        none,
        minor,
        minorEqual,
        equal,
        majorEqual,
        major,
        different
    }

    /**
     * Returns false only when the predicate names "score" and the value fails the comparison. For
     * "score < 5", a value of 5 gives false and 4 gives true. For "score != 3", only 3 gives
     * false.
     */
    public static boolean isValidConditionForScore(ModelPredicate predicate, int value) {

        // The result starts as true, so predicates on other variables pass without any comparison.
        boolean returnValue = true;
        if (predicate.variableName.equals("score")) {
            switch (predicate.operator) {
                case minor:
                    if (value >= predicate.getValue()) {
                        returnValue = false;
                    }
                    break;

                case minorEqual:
                    if (value > predicate.getValue()) {
                        returnValue = false;
                    }
                    break;

                case equal:
                    if (value != predicate.getValue()) {
                        returnValue = false;
                    }
                    break;

                case majorEqual:
                    if (value < predicate.getValue()) {
                        returnValue = false;
                    }
                    break;


                case major:
                    if (value <= predicate.getValue()) {
                        returnValue = false;
                    }
                    break;

                case different:
                    if (value == predicate.getValue()) {
                        returnValue = false;
                    }
                    break;

                default:
                    throw new RuntimeException("Operator '" + predicate.getOperator() + "' not managed");
            }
        }

        return returnValue;
    }

    /**
     * The operator stays none when the input is null, empty or not exactly three tokens; in that
     * case variableName stays null and value stays 0.
     */
    private Operator operator = Operator.none;
    private String variableName;
    private int value;

    public ModelPredicate(String string) {
        if (string != null && string.length() > 0) {
            // Parse the string, e.g. "score >= 4"
            String[] split = string.split(" ");
            // Input that is not exactly three tokens leaves the predicate unset. For example,
            // "score>=4" gives one token, and "score  >= 4" gives four because the double space
            // yields an empty token.
            if (split.length == 3) {
                variableName = split[0];
                setOperator(split[1]);
                // A third token that is not an integer, such as "4.5", makes parseInt throw
                // NumberFormatException out of the constructor.
                value = Integer.parseInt(split[2]);
            }
        }
    }

    /**
     * Matching is exact and case-sensitive. Forms such as "==" or "<>" throw a RuntimeException,
     * so construction fails instead of leaving a parsed name with operator none.
     */
    private void setOperator(String operator) {
        if (operator.equals("<")) {
            this.operator = Operator.minor;
        } else if (operator.equals("<=")) {
            this.operator = Operator.minorEqual;
        } else if (operator.equals("=")) {
            this.operator = Operator.equal;
        } else if (operator.equals(">=")) {
            this.operator = Operator.majorEqual;
        } else if (operator.equals(">")) {
            this.operator = Operator.major;
        } else if (operator.equals("!=")) {
            this.operator = Operator.different;
        } else {
            throw new RuntimeException("Unknown operator: '" + operator + "'");
        }
    }

    @Override
    public String toString() {
        return String.format("ModelPredicate: variableName = %s, operator = %s, value = %d", variableName, operator, value);
    }

    public Operator getOperator() {
        return operator;
    }

    public int getValue() {
        return value;
    }
    public String getVariableName() { return variableName; }
}
