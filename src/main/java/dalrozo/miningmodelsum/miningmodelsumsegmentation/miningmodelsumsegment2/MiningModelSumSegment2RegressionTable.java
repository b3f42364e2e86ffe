/*
 * Builds segment 2's regression table. Each call creates fresh maps and a table with a quadratic
 * term for each of the three numeric inputs, no categorical or interaction terms, and intercept
 * 800.
 */
package dalrozo.miningmodelsum.miningmodelsumsegmentation.miningmodelsumsegment2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.kie.pmml.api.iinterfaces.SerializableFunction;
import org.kie.pmml.models.regression.model.AbstractKiePMMLTable;
import org.kie.pmml.models.regression.model.KiePMMLRegressionTable;

public class MiningModelSumSegment2RegressionTable {

    public static KiePMMLRegressionTable getKiePMMLTable() {
        // Keys must match the ACTIVE mining field names.
        final Map<String, SerializableFunction<Double, Double>> numericFunctionMap_kiepmmlregressiontable3 = new HashMap<>();
        // Both numeric arguments are 2, so whichever one is the coefficient and whichever the
        // exponent, each input contributes 2 times its square.
        numericFunctionMap_kiepmmlregressiontable3.put("input3",
                input -> KiePMMLRegressionTable.evaluateNumericWithExponent(input, 2.000000, 2.000000));
        numericFunctionMap_kiepmmlregressiontable3.put("input2",
                input -> KiePMMLRegressionTable.evaluateNumericWithExponent(input, 2.000000, 2.000000));
        numericFunctionMap_kiepmmlregressiontable3.put("input1",
                input -> KiePMMLRegressionTable.evaluateNumericWithExponent(input, 2.000000, 2.000000));
        // Both maps stay empty: there are no categorical inputs and no interaction terms.
        final Map<String, SerializableFunction<String, Double>> categoricalFunctionMap_kiepmmlregressiontable3 = new HashMap<>();
        final Map<String, SerializableFunction<Map<String, Object>,Double>> predictorTermFunctionMap_kiepmmlregressiontable3 = new HashMap<>();
        // input1=10, input2=1 and input3=0 give 2·100 + 2·1 + 0 + 800 = 1002, passed on
        // unnormalized by the NONE updater as result. Since squares are non-negative, any real
        // inputs give at least 800.
        KiePMMLRegressionTable toReturn = KiePMMLRegressionTable.builder("kiepmmlregressiontable3", Collections.emptyList())
        .withNumericFunctionMap(numericFunctionMap_kiepmmlregressiontable3)
        .withCategoricalFunctionMap(categoricalFunctionMap_kiepmmlregressiontable3)
        .withPredictorTermsFunctionMap(predictorTermFunctionMap_kiepmmlregressiontable3)
        .withResultUpdater(input -> AbstractKiePMMLTable.updateNONEResult(input))
        .withIntercept(800.000000)
        .withTargetField("result")
        .withTargetCategory(null)
        .build();
        return toReturn;
    }
}
