/*
 * Loads the models from the dalrozo.pmml resource into a runtime, builds one request from the
 * command-line arguments, evaluates MiningModelSum on it and prints the map of result variables.
 */
package dalrozo;

import org.kie.api.pmml.PMML4Result;
import org.kie.pmml.api.runtime.PMMLRuntime;
import org.kie.pmml.evaluator.assembler.factories.PMMLRuntimeFactoryImpl;
import org.kie.pmml.evaluator.core.PMMLContextImpl;
import org.kie.pmml.evaluator.core.utils.PMMLRequestDataBuilder;

/**
 * Scores MiningModelSum with inputs given as name=value arguments, such as input1=200 input2=10
 * input3=20, and prints the result variables.
 */
public class Main {

    public static void main(String[] args) {
        PMMLRuntime pmmlRuntime = new PMMLRuntimeFactoryImpl().getPMMLRuntimeFromClasspath("dalrozo.pmml");
        PMMLRequestDataBuilder requestDataBuilder = new PMMLRequestDataBuilder("Main", "MiningModelSum");
        for (String arg : args) {
            // The limit of 2 keeps any later = inside the value, and an argument without = leaves
            // no second element, so the next line throws.
            String[] nameValue = arg.split("=", 2);
            // Double.valueOf throws NumberFormatException when the value is not a number.
            requestDataBuilder.addParameter(nameValue[0], Double.valueOf(nameValue[1]), Double.class);
        }
        PMML4Result toPrint = pmmlRuntime.evaluate("MiningModelSum", new PMMLContextImpl(requestDataBuilder.build()));
        System.out.println(toPrint.getResultVariables());
    }
}
