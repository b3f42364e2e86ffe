/*
 * Scores MiningModelSum and its segment models through one runtime that is loaded once from
 * dalrozo.pmml and shared by all tests.
 */
package dalrozo;

import org.junit.Test;
import org.kie.pmml.api.runtime.PMMLRuntime;
import org.kie.pmml.evaluator.assembler.factories.PMMLRuntimeFactoryImpl;
import org.kie.pmml.evaluator.core.PMMLContextImpl;
import org.kie.pmml.evaluator.core.utils.PMMLRequestDataBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class MiningModelSumTest {

    private static final PMMLRuntime PMML_RUNTIME = new PMMLRuntimeFactoryImpl().getPMMLRuntimeFromClasspath("dalrozo.pmml");

    private static Object evaluate(String modelName, PMMLRequestDataBuilder requestDataBuilder) {
        // Only the "result" variable is returned, so the tests compare bare numbers.
        return PMML_RUNTIME.evaluate(modelName, new PMMLContextImpl(requestDataBuilder.build())).getResultVariables().get("result");
    }

    private static Object evaluate(String modelName, double input1, double input2, double input3) {
        return evaluate(modelName, new PMMLRequestDataBuilder("test", modelName)
                .addParameter("input1", input1, Double.class)
                .addParameter("input2", input2, Double.class)
                .addParameter("input3", input3, Double.class));
    }

    @Test
    public void miningModelSumAddsTheMatchingSegments() {
        // -270 is segment 1 alone, -500 + 200 + 10 + 20, so segment 2 does not add here.
        assertEquals(-270.0, evaluate("MiningModelSum", 200, 10, 20));
        // 5810 is segment 2 alone, so segment 1 does not add here.
        assertEquals(5810.0, evaluate("MiningModelSum", 50, 1, 2));
        assertEquals(0.0, evaluate("MiningModelSum", 120, 1, 2));
    }

    @Test
    public void segmentModelsAreScoredByName() {
        // -500 + 1 + 1 + 1 = -497.
        assertEquals(-497.0, evaluate("SegmentMiningModelSumSegment1RegressionModel", 1, 1, 1));
        // 800 + 2 × (1 + 1 + 1) = 806.
        assertEquals(806.0, evaluate("SegmentMiningModelSumSegment2RegressionModel", 1, 1, 1));
    }

    @Test
    public void predicatesAreStrict() {
        // A result of 0 means no segment matched at input1 150 or at input1 100.
        assertEquals(0.0, evaluate("MiningModelSum", 150, 10, 20));
        assertEquals(0.0, evaluate("MiningModelSum", 100, 1, 2));
    }

    @Test
    public void negativeInputAddsAsMuchAsPositiveInSegment2() {
        // The inputs are squared, so (-50)² = 2500 and both calls give 5810.
        assertEquals(evaluate("MiningModelSum", 50, 1, 2), evaluate("MiningModelSum", -50, -1, -2));
    }

    @Test
    public void missingInputIsRefused() {
        // input2 is left out on purpose.
        PMMLRequestDataBuilder requestDataBuilder = new PMMLRequestDataBuilder("test", "MiningModelSum")
                .addParameter("input1", 200.0, Double.class)
                .addParameter("input3", 20.0, Double.class);
        Exception exception = assertThrows(Exception.class, () -> evaluate("MiningModelSum", requestDataBuilder));
        // The message argument shows the actual exception text when the check fails.
        assertTrue(exception.getMessage(), exception.getMessage().contains("Missing required value for input2"));
    }
}
