// Example host: stands in for Gradle's launcher, which no registry serves. It does Gradle's part
// and no more: creates the compiled script, initialises it with a project and calls run().
import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.UrlArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

public class BuildScriptHost {

    /**
     * Builds a fresh project on each call, so evaluations never share state.
     */
    static Project evaluate() {
        Project project = ProjectBuilder.builder().build();
        BuildScript script = new BuildScript();
        // The cast reaches getServices(), which ProjectInternal declares and Project does not. The
        // script gets its project before run() is called.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }

    public static void main(String[] args) {
        Project project = evaluate();
        System.out.println("nexusServer = " + project.getExtensions().getExtraProperties().get("nexusServer"));
        System.out.println("nexusUrl = " + project.getExtensions().getExtraProperties().get("nexusUrl"));
        for (ArtifactRepository repository : project.getBuildscript().getRepositories()) {
            // This assumes every buildscript repository has a URL. Any other kind throws
            // ClassCastException here.
            System.out.println("repository " + repository.getName() + " " + ((UrlArtifactRepository) repository).getUrl());
        }
        for (Dependency dependency : project.getBuildscript().getConfigurations().getByName("classpath").getDependencies()) {
            System.out.println("classpath " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
    }
}
