/*
 * Each test evaluates the script in a fresh project through BuildScriptHost.evaluate and checks
 * what it leaves behind: extra properties, buildscript repositories and classpath dependencies.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.gradle.api.Project;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.plugins.ExtraPropertiesExtension;
import org.junit.jupiter.api.Test;

class BuildScriptTest {

    @Test
    void extSetsNexusServerAndDerivedUrl() {
        ExtraPropertiesExtension ext = BuildScriptHost.evaluate().getExtensions().getExtraProperties();
        assertEquals("http://203.0.113.10:8080", ext.get("nexusServer"));
        // The expected value is built from the server value read back here, so this checks that
        // the URL extends the server with the group path rather than matching a fixed literal.
        assertEquals(ext.get("nexusServer") + "/nexus/content/groups/G3-Group/", ext.get("nexusUrl"));
    }

    @Test
    void repositoriesAddPluginPortalAndJCenter() {
        // The cast to UrlArtifactRepository throws if the script adds a repository without a URL.
        List<String> repositories = BuildScriptHost.evaluate().getBuildscript().getRepositories().stream()
            .map(r -> r.getName() + " " + ((UrlArtifactRepository) r).getUrl())
            .collect(Collectors.toList());
        // List equality also checks order, so the names and the order of declaration must match.
        assertEquals(List.of("maven https://plugins.gradle.org/m2/", "BintrayJCenter https://jcenter.bintray.com/"), repositories);
    }

    @Test
    void dependenciesPutBothPluginsOnClasspath() {
        Project project = BuildScriptHost.evaluate();
        // Only declared dependencies are read; nothing is resolved, so no download happens.
        List<String> classpath = project.getBuildscript().getConfigurations().getByName("classpath").getDependencies().stream()
            .map(d -> d.getGroup() + ":" + d.getName() + ":" + d.getVersion())
            .collect(Collectors.toList());
        // Order matters here as well, and each entry is joined as group:name:version.
        assertEquals(List.of("com.eriwen:gradle-js-plugin:2.14.1", "com.eriwen:gradle-css-plugin:2.14.1"), classpath);
    }
}
