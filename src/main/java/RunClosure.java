/*
 * Holds the body passed to buildscript: it makes three dynamic calls on itself, ext, repositories
 * and dependencies, in that order, each given a fresh NexusClosure, RepositoriesClosure or
 * ClasspathClosure. Call sites come from a softly cached array built by name and hooked by
 * Instrumented.groovyCallSites, which the constructor fetches up front. The flag set by
 * makeEffectivelyInstrumented decides how hooks are added to any delegate assigned afterwards.
 */
import groovy.lang.Closure;
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.InstrumentableClosure;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.classpath.InstrumentedGroovyMetaClassHelper;

public final class RunClosure extends Closure implements GeneratedClosure, InstrumentableClosure {

    /* groovyc internal compiler */
    private static void $createCallSiteArray_1(String[] names) {
        // Each slot index is the index doCall uses, so reordering these names would send a block
        // to the wrong method.
        names[0] = "ext";
        names[1] = "repositories";
        names[2] = "dependencies";
    }

    /* groovyc internal compiler */
    private static CallSiteArray $createCallSiteArray() {
        // The size must match the names written; adding a fourth name without growing it throws
        // ArrayIndexOutOfBoundsException.
        String[] names = new String[3];
        $createCallSiteArray_1(names);
        return new CallSiteArray(RunClosure.class, names);
    }
    /* groovyc internal compiler */
    public static transient boolean __$stMC = false;
    /* groovyc internal compiler */
    private static SoftReference $callSiteArray;
    /* groovyc internal compiler */
    private static ClassInfo $staticClassInfo;

    public Object doCall(Object it) throws Throwable {
        CallSite[] __groovy_this_call_site_array = $getCallSiteArray();
        // Each nested closure gets this closure as owner and the same this object, so names it
        // cannot resolve itself fall back through this closure to the script.
        __groovy_this_call_site_array[0].callCurrent(this, new NexusClosure(this, getThisObject()));
        __groovy_this_call_site_array[1].callCurrent(this, new RepositoriesClosure(this, getThisObject()));
        // Only the dependencies call's result is returned; the ext and repositories results are
        // dropped.
        return __groovy_this_call_site_array[2].callCurrent(this, new ClasspathClosure(this, getThisObject()));
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray callSiteArray;
        if ($callSiteArray == null || (callSiteArray = (CallSiteArray) $callSiteArray.get()) == null) {
            callSiteArray = instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(callSiteArray);
        }
        return callSiteArray.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray instrumentedCallSiteArray = $createCallSiteArray();
        Instrumented.groovyCallSites(instrumentedCallSiteArray);
        return instrumentedCallSiteArray;
    }

    protected MetaClass $getStaticMetaClass() {
        if (getClass() != RunClosure.class) return ScriptBytecodeAdapter.initMetaClass(this);
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        }
        return info.getMetaClass();
    }

    public RunClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    /* groovyc internal compiler */
    private boolean effectivelyInstrumented;

    @Override
    public void setDelegate(Object newDelegate) {
        // Hooks go onto the new delegate before it is set, using the flag's value at this moment.
        InstrumentedGroovyMetaClassHelper.addInvocationHooksInClosureDispatchObject(newDelegate, effectivelyInstrumented);
        super.setDelegate(newDelegate);
    }

    public void makeEffectivelyInstrumented() {
        // The flag is set before the helper runs, so delegates assigned from now on are hooked in
        // effectively instrumented mode.
        effectivelyInstrumented = true;
        InstrumentedGroovyMetaClassHelper.addInvocationHooksToEffectivelyInstrumentClosure(this);
    }
}
