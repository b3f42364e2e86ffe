/*
 * Defines a segment that is selected only when input1 is greater than 150. It then delegates to
 * segment 1's regression model, with weight 1 and the id MiningModelSumSegment1.
 */
package dalrozo.miningmodelsum.miningmodelsumsegmentation.miningmodelsumsegment1;

import java.util.Collections;

import org.kie.pmml.api.enums.OPERATOR;
import org.kie.pmml.commons.model.predicates.KiePMMLPredicate;
import org.kie.pmml.commons.model.predicates.KiePMMLSimplePredicate;
import org.kie.pmml.models.mining.model.segmentation.KiePMMLSegment;

public class MiningModelSumSegment1 extends KiePMMLSegment  {

    public MiningModelSumSegment1() {
        super("MiningModelSumSegment1", Collections.emptyList(), getPredicate(), SegmentMiningModelSumSegment1RegressionModel.getModel());
        weight = 1.000000;
        id = "MiningModelSumSegment1";
    }

    private static KiePMMLPredicate getPredicate() {
        // The comparison is strict, so an input1 of exactly 150 fails and that row skips this
        // segment.
        return KiePMMLSimplePredicate.builder("input1", Collections.emptyList(), OPERATOR.GREATER_THAN).withValue(150.000000).build();
    }
}
