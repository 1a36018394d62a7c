/*
 * Builds the projects in process with ProjectBuilder, a root for the module's parent folder and a
 * child for each of its sub-folders, then runs BuildScript on the module's child. main reads the
 * plugin, the buildService folders and the compileOnly dependencies back from that same project,
 * and turns any failure into exit status 1.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.ProjectDependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

// Does Gradle's part for BuildScript: makes the workspace's projects in this JVM, hands the module's project
// to the script and runs it, then prints what the script configured.
public class BuildScriptRunner {

    // The module's folder is W/h7g5-service: W is the root project, each sub-folder of W a child project.
    public static Project configure(File moduleDir) throws IOException {
        // Made absolute so that a bare name like h7g5-service still has a parent folder, and so
        // that it equals the File that listFiles yields for the same folder.
        moduleDir = moduleDir.getAbsoluteFile();
        File workspace = moduleDir.getParentFile();
        // Without a user home of its own, ProjectBuilder would write one into W as W/userHome.
        File userHome = Files.createTempDirectory("gradle-user-home").toFile();
        Project root = ProjectBuilder.builder().withProjectDir(workspace).withGradleUserHomeDir(userHome).build();
        Project module = null;
        // Every sibling folder becomes a child before the script runs, so that a path such as
        // :h7g5-api can be found when the script names it. If moduleDir is not among these
        // folders, module stays null and the call below throws a NullPointerException.
        for (File dir : workspace.listFiles(File::isDirectory)) {
            Project child = ProjectBuilder.builder().withName(dir.getName()).withProjectDir(dir).withParent(root).build();
            if (dir.equals(moduleDir)) {
                module = child;
            }
        }
        BuildScript script = new BuildScript();
        // The script gets the project's own service registry, read through ProjectInternal, along
        // with the project itself.
        script.init(module, ((ProjectInternal) module).getServices());
        script.run();
        return module;
    }

    public static void main(String[] args) {
        int status = 0;
        try {
            Project module = configure(new File(args[0]));
            System.out.println("plugin com.liferay.portal.tools.service.builder applied: "
                + module.getPluginManager().hasPlugin("com.liferay.portal.tools.service.builder"));
            // getByName throws if the script registered no buildService task; that exception, like
            // a missing args[0], ends in the catch below with status 1.
            Task buildService = module.getTasks().getByName("buildService");
            System.out.println("buildService apiDir: " + buildService.property("apiDir"));
            System.out.println("buildService testDir: " + buildService.property("testDir"));
            for (Dependency dependency : module.getConfigurations().getByName("compileOnly").getDependencies()) {
                System.out.println("compileOnly " + (dependency instanceof ProjectDependency
                    ? ((ProjectDependency) dependency).getDependencyProject().getPath()
                    : dependency.getGroup() + ":" + dependency.getName()));
            }
        } catch (Exception failure) {
            failure.printStackTrace();
            status = 1;
        }
        // Gradle's global services keep a thread alive: the run ends here, as a Gradle build's process does.
        System.exit(status);
    }
}
