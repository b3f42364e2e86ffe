package dalrozo;

import java.util.Arrays;
import java.util.List;

import dalrozo.miningmodelsum.MiningModelSum;
import org.kie.pmml.commons.model.KiePMMLModel;
import org.kie.pmml.compiler.commons.factories.KiePMMLModelFactory;

/**
 * Loaded by the runtime by the name of the dalrozo.pmml resource. It hands over the models that the
 * file holds.
 */
public class DalrozoFactory implements KiePMMLModelFactory {

    @Override
    public List<KiePMMLModel> getKiePMMLModels() {
        return Arrays.asList(new MiningModelSum());
    }
}
