/*
 * Defines segment 2, selected only when input1 is strictly less than 100. It delegates to segment
 * 2's regression model, with weight 1 and the id MiningModelSumSegment2.
 */
package dalrozo.miningmodelsum.miningmodelsumsegmentation.miningmodelsumsegment2;

import java.util.Collections;

import org.kie.pmml.api.enums.OPERATOR;
import org.kie.pmml.commons.model.predicates.KiePMMLPredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLSimplePredicate;
import org.kie.pmml.models.mining.model.segmentation.KiePMMLSegment;

public class MiningModelSumSegment2 extends KiePMMLSegment  {

    public MiningModelSumSegment2() {
        super("MiningModelSumSegment2", Collections.emptyList(), getPredicate(), SegmentMiningModelSumSegment2RegressionModel.getModel());
        weight = 1.000000;
        id = "MiningModelSumSegment2";
    }

    private static KiePMMLPredicate getPredicate() {
        // Segment 1 requires input1 > 150, so no value matches both segments; input1 = 120 matches
        // neither.
        return KiePMMLSimplePredicate.builder("input1", Collections.emptyList(), OPERATOR.LESS_THAN).withValue(100.000000).build();
    }
}
