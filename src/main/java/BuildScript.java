/*
 * Runs a script body that makes one dynamic call, buildscript, on the script itself, passing a
 * RunClosure that holds the nested block. Calls go through a softly cached call-site array whose
 * single slot is created by name and hooked by Instrumented.groovyCallSites before use. The
 * constructor fetches that array so it exists before run executes, and the metaclass lookup caches
 * ClassInfo only when the runtime class is exactly this class.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
    
    public BuildScript()  {
        super();
        $getCallSiteArray();
    }
    
    // buildscript { ... }
    public Object run()  {
        try {
            return $getCallSiteArray()[0].callCurrent(this, new RunClosure(this, this));
        } catch (Throwable e) {
            // Any throwable, checked or not, leaves run unchecked, so callers need no throws
            // clause to see it.
            throw UncheckedException.throwAsUncheckedException(e);
        }
    }

    // GENERATED CODE
    private static final String originalClassName = "_BuildScript_";
    private static final String contentSignature = "28a08506041bb08da0f5651f12d0aad4";

    @Override
    public String getOriginalClassName() { return originalClassName; }

    @Override
    public String getContentHash() { return contentSignature; }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get a metaclass initialised for their own runtime class rather than the
        // ClassInfo cached for this class.
        if (getClass() != BuildScript.class) return ScriptBytecodeAdapter.initMetaClass(this);
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "buildscript";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[1];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
    }
    public static transient boolean __$stMC = false;
    private static SoftReference $callSiteArray;
    private static ClassInfo $staticClassInfo;

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        // The array is rebuilt when it was never made or the garbage collector has cleared the
        // soft reference; without the second test a cleared reference would yield null.
        if ($callSiteArray == null || (callSiteArray = (CallSiteArray) $callSiteArray.get()) == null) {
            callSiteArray = instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(callSiteArray);
        }
        return callSiteArray.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray instrumentedCallSiteArray = $createCallSiteArray();
        // Hooks are installed before the array is cached, and this is the only path that builds
        // one, so cached arrays are always hooked.
        Instrumented.groovyCallSites(instrumentedCallSiteArray);
        return instrumentedCallSiteArray;
    }
}
