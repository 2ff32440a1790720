/*
 * Each table is sized from its enum's values() count and stores a case number at an ordinal index.
 * Ordinals left unset stay 0 and so match no numbered case.
 */
package app.payment;

import app.observers2.IntHashing;
import results.ResultType;
import selection.SelectionState;

// Ordinal-to-case tables used by switch statements over these enums.
public abstract class EnumSwitchMaps {
    public static final int[] modeSwitchMap;
    public static final int[] selectionStateSwitchMap;
    public static final int[] flowStepSwitchMap;
    public static final int[] resultTypeSwitchMap;

    static {
        int[] modeMap = new int[IntHashing.values(2).length];
        modeSwitchMap = modeMap;
        modeMap[0] = 1;
        modeMap[1] = 2;
        int[] selectionMap = new int[SelectionState.values().length];
        // Ordinal 1 selects case 1 and ordinal 0 selects case 2, so case numbers need not follow
        // declaration order.
        selectionMap[1] = 1;
        selectionMap[0] = 2;
        selectionStateSwitchMap = selectionMap;
        int[] stepMap = new int[FlowStep.values().length];
        stepMap[1] = 1;
        stepMap[3] = 2;
        flowStepSwitchMap = stepMap;
        int[] resultMap = new int[ResultType.values().length];
        resultMap[1] = 1;
        resultMap[3] = 2;
        resultMap[2] = 3;
        resultTypeSwitchMap = resultMap;
    }
}
