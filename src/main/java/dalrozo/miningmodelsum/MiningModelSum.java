package dalrozo.miningmodelsum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dalrozo.miningmodelsum.miningmodelsumsegmentation.MiningModelSumSegmentation;
import org.kie.pmml.api.enums.DATA_TYPE;
import org.kie.pmml.api.enums.FIELD_USAGE_TYPE;
import org.kie.pmml.api.enums.INVALID_VALUE_TREATMENT_METHOD;
import org.kie.pmml.api.enums.MINING_FUNCTION;
import org.kie.pmml.api.models.MiningField;
import org.kie.pmml.models.mining.model.KiePMMLMiningModel;

/**
 * The mining model that the runtime evaluates by name. Its result is the sum computed by
 * MiningModelSumSegmentation.
 */
public class MiningModelSum extends KiePMMLMiningModel {

    public MiningModelSum() {
        super("MiningModelSum", Collections.emptyList());
        // The runtime picks its evaluator by this type.
        pmmlMODEL = PMML_MODEL_TYPE;
        miningFunction = MINING_FUNCTION.REGRESSION;
        targetField = "result";
        miningFields = getCreatedMiningFields();
        segmentation = new MiningModelSumSegmentation();
    }

    /**
     * The same fields as the segment models declare. The runtime checks that each ACTIVE one is in
     * the request.
     */
    private static List<MiningField> getCreatedMiningFields() {
        List<MiningField> toReturn = new ArrayList<>();
        toReturn.add(new MiningField("input1", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
        toReturn.add(new MiningField("input2", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
        toReturn.add(new MiningField("input3", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
        toReturn.add(new MiningField("result", FIELD_USAGE_TYPE.TARGET, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
        return toReturn;
    }
}
