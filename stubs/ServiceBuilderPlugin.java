// Stand-in for the service-builder Gradle plugin (id com.liferay.portal.tools.service.builder), which is
// outside code not served by any registry. Written from BuildScript's own calls alone: it gives the module
// compileOnly (java-library), the liferay extension and the buildService task with apiDir and testDir.
// The task has no action: the script runs none.
import java.io.File;

import org.gradle.api.DefaultTask;
import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.plugins.JavaLibraryPlugin;

public class ServiceBuilderPlugin implements Plugin<Project> {

    @Override
    public void apply(Project project) {
        project.getPluginManager().apply(JavaLibraryPlugin.class);
        project.getExtensions().create("liferay", LiferayExtension.class);
        project.getTasks().register("buildService", BuildServiceTask.class);
    }

    // Holds nothing: inside liferay { }, buildService { } reaches the project's task of that name.
    public static class LiferayExtension {
    }

    /**
     * This task does nothing when run, unlike the real plugin's buildService, which generates
     * service code from service.xml.
     */
    public static class BuildServiceTask extends DefaultTask {
        private File apiDir;
        private File testDir;

        public File getApiDir() {
            return apiDir;
        }

        public void setApiDir(Object apiDir) {
            this.apiDir = getProject().file(apiDir);
        }

        public File getTestDir() {
            return testDir;
        }

        public void setTestDir(Object testDir) {
            this.testDir = getProject().file(testDir);
        }
    }
}
