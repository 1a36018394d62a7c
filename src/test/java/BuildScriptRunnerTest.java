/*
 * Each test creates its folders in a fresh temporary workspace, makes h7g5-service the module
 * through the runner, and checks what BuildScript set up: the applied plugins, the buildService
 * folders and the compileOnly dependencies, and also the failure when the api project's folder is
 * absent.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.UnknownProjectException;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.ProjectDependency;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs BuildScript through BuildScriptRunner.configure, the start's own entry, on a workspace made here.
class BuildScriptRunnerTest {

    /**
     * JUnit gives each test a new empty folder, so one test's folders never become child projects
     * in another.
     */
    @TempDir
    File workspace;

    /**
     * The folders must exist before configure, because the runner makes child projects only for
     * sub-folders present at that moment, and h7g5-service has to be among them.
     */
    private Project configure(String... folders) throws IOException {
        for (String folder : folders) {
            new File(workspace, folder).mkdir();
        }
        return BuildScriptRunner.configure(new File(workspace, "h7g5-service"));
    }

    @Test
    void appliesTheServiceBuilderPlugin() throws IOException {
        Project module = configure("h7g5-service", "h7g5-api");
        assertTrue(module.getPluginManager().hasPlugin("com.liferay.portal.tools.service.builder"));
        assertNotNull(module.getTasks().findByName("buildService"));
        assertTrue(module.getPluginManager().hasPlugin("java-library"));
    }

    @Test
    void resolvesBuildServiceFoldersAgainstTheModule() throws IOException {
        Task buildService = configure("h7g5-service", "h7g5-api").getTasks().getByName("buildService");
        assertEquals(new File(workspace, "h7g5-api/src/main/java"), buildService.property("apiDir"));
        // No test creates h7g5-test, so testDir is only resolved to a path; nothing checks that
        // the folder exists.
        assertEquals(new File(workspace, "h7g5-test/src/testIntegration/java"), buildService.property("testDir"));
    }

    @Test
    void declaresTheCompileOnlyDependencies() throws IOException {
        List<Dependency> dependencies = configure("h7g5-service", "h7g5-api").getConfigurations()
            .getByName("compileOnly").getDependencies().stream().collect(Collectors.toList());
        // The test expects the external release.portal.api dependency at index 0 and the project
        // dependency at index 1.
        assertEquals(2, dependencies.size());
        assertEquals("com.liferay.portal", dependencies.get(0).getGroup());
        assertEquals("release.portal.api", dependencies.get(0).getName());
        // A null version means the script declared this dependency with no version.
        assertNull(dependencies.get(0).getVersion());
        assertEquals(":h7g5-api", ((ProjectDependency) dependencies.get(1)).getDependencyProject().getPath());
    }

    @Test
    void failsWithGradlesMessageWithoutTheApiProject() {
        // Only h7g5-service exists here, so the lookup of :h7g5-api fails inside configure, and
        // Gradle's message names both the missing path and the project it was asked from.
        UnknownProjectException failure = assertThrows(UnknownProjectException.class, () -> configure("h7g5-service"));
        assertEquals("Project with path ':h7g5-api' could not be found in project ':h7g5-service'.", failure.getMessage());
    }
}
