/*
 * Builds the linear regression table for segment 1. Each call creates fresh function maps and a
 * new table, whose score is the intercept plus one term per numeric input, with no categorical or
 * interaction terms.
 */
package dalrozo.miningmodelsum.miningmodelsumsegmentation.miningmodelsumsegment1;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.kie.pmml.api.iinterfaces.SerializableFunction;
import org.kie.pmml.models.regression.model.AbstractKiePMMLTable;
import org.kie.pmml.models.regression.model.KiePMMLRegressionTable;

public class MiningModelSumSegment1RegressionTable {

    public static KiePMMLRegressionTable getKiePMMLTable() {
        // Keys must match the ACTIVE mining field names.
        final Map<String, SerializableFunction<Double, Double>> numericFunctionMap_kiepmmlregressiontable2 = new HashMap<>();
        // Each input has coefficient 1 and no exponent, so its value is added to the score
        // unchanged.
        numericFunctionMap_kiepmmlregressiontable2.put("input3",
                input -> KiePMMLRegressionTable.evaluateNumericWithoutExponent(input, 1.000000));
        numericFunctionMap_kiepmmlregressiontable2.put("input2",
                input -> KiePMMLRegressionTable.evaluateNumericWithoutExponent(input, 1.000000));
        numericFunctionMap_kiepmmlregressiontable2.put("input1",
                input -> KiePMMLRegressionTable.evaluateNumericWithoutExponent(input, 1.000000));
        // Both maps stay empty: all three inputs are numeric, and no interaction terms are
        // registered.
        final Map<String, SerializableFunction<String, Double>> categoricalFunctionMap_kiepmmlregressiontable2 = new HashMap<>();
        final Map<String, SerializableFunction<Map<String, Object>,Double>> predictorTermFunctionMap_kiepmmlregressiontable2 = new HashMap<>();
        // With intercept -500 and the NONE updater, input1=200, input2=10 and input3=5 give
        // 200+10+5-500 = -285. That value is reported unnormalized as the result target, with no
        // target category.
        KiePMMLRegressionTable toReturn = KiePMMLRegressionTable.builder("kiepmmlregressiontable2", Collections.emptyList())
        .withNumericFunctionMap(numericFunctionMap_kiepmmlregressiontable2)
        .withCategoricalFunctionMap(categoricalFunctionMap_kiepmmlregressiontable2)
        .withPredictorTermsFunctionMap(predictorTermFunctionMap_kiepmmlregressiontable2)
        .withResultUpdater(input -> AbstractKiePMMLTable.updateNONEResult(input))
        .withIntercept(-500.000000)
        .withTargetField("result")
        .withTargetCategory(null)
        .build();
        return toReturn;
    }
}
