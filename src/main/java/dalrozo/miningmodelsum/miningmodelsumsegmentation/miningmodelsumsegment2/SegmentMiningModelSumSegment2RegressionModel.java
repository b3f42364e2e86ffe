/*
 * Assembles segment 2's regression model around the quadratic table from
 * MiningModelSumSegment2RegressionTable. getModel calls each private factory once, and since they
 * keep no shared state their order is free. The inputs input1, input2 and input3 and the target
 * result are described twice, as MiningField and as KiePMMLMiningField, with matching settings.
 * Both descriptions, the table's function map keys and its target field must stay in agreement.
 */
package dalrozo.miningmodelsum.miningmodelsumsegmentation.miningmodelsumsegment2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.kie.pmml.api.enums.DATA_TYPE;
import org.kie.pmml.api.enums.FIELD_USAGE_TYPE;
import org.kie.pmml.api.enums.INVALID_VALUE_TREATMENT_METHOD;
import org.kie.pmml.api.enums.MINING_FUNCTION;
import org.kie.pmml.api.models.MiningField;
import org.kie.pmml.api.models.OutputField;
import org.kie.pmml.commons.model.KiePMMLMiningField;
import org.kie.pmml.commons.model.KiePMMLOutputField;
import org.kie.pmml.commons.model.KiePMMLTarget;
import org.kie.pmml.commons.transformations.KiePMMLLocalTransformations;
import org.kie.pmml.commons.transformations.KiePMMLTransformationDictionary;
import org.kie.pmml.models.regression.model.KiePMMLRegressionModel;

/**
 * Regression model for segment 2, built around MiningModelSumSegment2RegressionTable. Every getModel call builds
 * a new model and a new table.
 */
public class SegmentMiningModelSumSegment2RegressionModel  {

    /**
     * Every with* call gets a value built during this call, so models from separate calls share no
     * field lists or tables.
     */
    public static KiePMMLRegressionModel getModel() {
        // The DOUBLE target result receives the table's numeric score: intercept 800 plus
        // non-negative squared terms.
        KiePMMLRegressionModel toReturn = KiePMMLRegressionModel.builder("SegmentMiningModelSumSegment2RegressionModel", MINING_FUNCTION.REGRESSION)
        .withAbstractKiePMMLTable(MiningModelSumSegment2RegressionTable.getKiePMMLTable())
        .withTargetField("result")
        .withMiningFields(getCreatedMiningFields())
        .withOutputFields(getCreatedOutputFields())
        .withKiePMMLMiningFields(getCreatedKiePMMLMiningFields())
        .withKiePMMLOutputFields(getCreatedKiePMMLOutputFields())
        .withKiePMMLTargets(getCreatedKiePMMLTargets())
        .withKiePMMLTransformationDictionary(getCreatedTransformationDictionary())
        .withKiePMMLLocalTransformations(getCreatedLocalTransformations())
        .build();
        return toReturn;
    }

    /**
     * Returns a mutable list. The argument values follow the same order as the settings in
     * getCreatedKiePMMLMiningFields, from usage type through allowed values and intervals.
     */
    private static List<MiningField> getCreatedMiningFields() {
        List<MiningField> toReturn = new ArrayList<>();
        // All four fields set RETURN_INVALID for invalid values and leave op type, missing-value
        // treatment and both replacements null. None of them lists allowed values or intervals.
        toReturn.add(new MiningField("input1", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
        toReturn.add(new MiningField("input2", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
        toReturn.add(new MiningField("input3", FIELD_USAGE_TYPE.ACTIVE, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
        // The target comes last; the three ACTIVE names above are the keys of the table's numeric
        // function map.
        toReturn.add(new MiningField("result", FIELD_USAGE_TYPE.TARGET, null, DATA_TYPE.DOUBLE, null, INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID, null, null, Arrays.asList(), Arrays.asList()));
        return toReturn;
    }

    /**
     * The list is empty, not null, because this model adds no output fields.
     */
    private static List<OutputField> getCreatedOutputFields() {
        List<OutputField> toReturn = new ArrayList<>();
        return toReturn;
    }

    /**
     * Mirrors getCreatedMiningFields field by field. Editing a setting in one method without the
     * other leaves the two descriptions out of step.
     */
    private static List<KiePMMLMiningField> getCreatedKiePMMLMiningFields() {
        final KiePMMLMiningField input1 = KiePMMLMiningField.builder("input1", Collections.emptyList())
         .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
         .withOpType(null)
         .withDataType(DATA_TYPE.DOUBLE)
         .withMissingValueTreatmentMethod(null)
         .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
         .withMissingValueReplacement(null)
         .withInvalidValueReplacement(null)
         .withAllowedValues(Arrays.asList())
         .withIntervals(Arrays.asList())
         .build();
        final KiePMMLMiningField input2 = KiePMMLMiningField.builder("input2", Collections.emptyList())
         .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
         .withOpType(null)
         .withDataType(DATA_TYPE.DOUBLE)
         .withMissingValueTreatmentMethod(null)
         .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
         .withMissingValueReplacement(null)
         .withInvalidValueReplacement(null)
         .withAllowedValues(Arrays.asList())
         .withIntervals(Arrays.asList())
         .build();
        final KiePMMLMiningField input3 = KiePMMLMiningField.builder("input3", Collections.emptyList())
         .withFieldUsageType(FIELD_USAGE_TYPE.ACTIVE)
         .withOpType(null)
         .withDataType(DATA_TYPE.DOUBLE)
         .withMissingValueTreatmentMethod(null)
         .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
         .withMissingValueReplacement(null)
         .withInvalidValueReplacement(null)
         .withAllowedValues(Arrays.asList())
         .withIntervals(Arrays.asList())
         .build();
        // result is the only TARGET here, matching the target field passed to the builder in
        // getModel.
        final KiePMMLMiningField result = KiePMMLMiningField.builder("result", Collections.emptyList())
         .withFieldUsageType(FIELD_USAGE_TYPE.TARGET)
         .withOpType(null)
         .withDataType(DATA_TYPE.DOUBLE)
         .withMissingValueTreatmentMethod(null)
         .withInvalidValueTreatmentMethod(INVALID_VALUE_TREATMENT_METHOD.RETURN_INVALID)
         .withMissingValueReplacement(null)
         .withInvalidValueReplacement(null)
         .withAllowedValues(Arrays.asList())
         .withIntervals(Arrays.asList())
         .build();
        // Arrays.asList gives a fixed-size list: elements may be replaced, but none can be added
        // or removed.
        return Arrays.asList(input1,input2,input3,result);
    }

    private static List<KiePMMLOutputField> getCreatedKiePMMLOutputFields() {
        List<KiePMMLOutputField> toReturn = new ArrayList<>();
        return toReturn;
    }

    /**
     * No targets are listed, so no target settings are attached to result.
     */
    private static List<KiePMMLTarget> getCreatedKiePMMLTargets() {
        List<KiePMMLTarget> toReturn = new ArrayList<>();
        return toReturn;
    }

    /**
     * No derived fields are defined, and null is passed rather than an empty dictionary.
     */
    private static KiePMMLTransformationDictionary getCreatedTransformationDictionary() {
        return null;
    }

    /**
     * Likewise null for local transformations, as none are defined here.
     */
    private static KiePMMLLocalTransformations getCreatedLocalTransformations() {
        return null;
    }
}
