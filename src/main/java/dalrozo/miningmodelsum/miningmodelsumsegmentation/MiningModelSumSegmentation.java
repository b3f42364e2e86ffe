package dalrozo.miningmodelsum.miningmodelsumsegmentation;

import java.util.Arrays;
import java.util.Collections;

import dalrozo.miningmodelsum.miningmodelsumsegmentation.miningmodelsumsegment1.MiningModelSumSegment1;
import dalrozo.miningmodelsum.miningmodelsumsegmentation.miningmodelsumsegment2.MiningModelSumSegment2;
import org.kie.pmml.models.mining.model.enums.MULTIPLE_MODEL_METHOD;
import org.kie.pmml.models.mining.model.segmentation.KiePMMLSegmentation;

/**
 * Adds up the results of the segments whose predicate matches. When none matches, the sum is 0.
 */
public class MiningModelSumSegmentation extends KiePMMLSegmentation {

    public MiningModelSumSegmentation() {
        super("MiningModelSumSegmentation", Collections.emptyList(), MULTIPLE_MODEL_METHOD.SUM);
        segments = Arrays.asList(new MiningModelSumSegment1(), new MiningModelSumSegment2());
    }
}
