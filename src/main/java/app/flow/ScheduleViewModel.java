package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Schedule;

import g.a.r.b;

import f.h.a.d.adapter.ScheduleTimeAdapter;

public class ScheduleViewModel extends BaseViewModel implements ScheduleTimeAdapter.ScheduleTimeListener {
    public final g.a.r.a<Schedule> scheduleSubject = g.a.r.a.s(new Schedule());
    public final b<Boolean> flagSubject = new b<>();
    public final b<Schedule> scheduleOutput = new b<>();
    public final b<Boolean> validSubject = new b<>();
    public final b<Boolean> removedSubject = new b<>();
    public final b<String> timeSubject = new b<>();
    public final b<String> removeTimeSubject = new b<>();
    public final b<d.i.i.b<String, String>> replaceTimeSubject = new b<>();
    public final b<String> addTimeSubject = new b<>();

    public ScheduleViewModel(RenroToApplication renroToApplication, final int i) {
        super(renroToApplication);
        final g.a.r.a<Integer> indexSubject = new g.a.r.a<>();
        this.flagSubject.q(this.scheduleSubject, ScheduleFlagSelector.INSTANCE).d(this.scheduleOutput);
        // NonNegativeIntPredicate drops negative indexes, so an index of -1 never selects a
        // schedule from the identity.
        indexSubject.j(NonNegativeIntPredicate.INSTANCE).q(this.application.syncManager.identityRelay, ScheduleAtIndex.INSTANCE).d(this.scheduleSubject);
        // The constructor's index is pushed only after the pipeline above is wired.
        indexSubject.e(i);
        b savedIdentity = new b<>();
        g.a.r.a<Identity> identityRelay = this.application.syncManager.identityRelay;
        ScheduleSaver scheduleCombiner = ScheduleSaver.INSTANCE;
        // These are explicit null checks. The messages o1 and o3 name the first and third sources
        // in the array below.
        if (this.scheduleSubject == null) {
            throw new NullPointerException("o1 is null");
        }
        if (identityRelay == null) {
            throw new NullPointerException("o3 is null");
        }
        g.a.o.b.a.c_2 combiner = new g.a.o.b.a.c_2<>(scheduleCombiner);
        // Each validity signal joins schedule, index and identity through ScheduleSaver. The
        // identity is then saved by IdentitySaveMapper and handled by IdentityScheduleSaver.
        this.validSubject.r(new g.a.f_2[]{this.scheduleSubject, indexSubject, identityRelay}, combiner).p(new IdentitySaveMapper(this)).m(g.a.l.b.a.a()).d(savedIdentity);
        this.disposables.c(savedIdentity.n(new IdentityScheduleSaver(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        // Replace, add and remove each rewrite the times array and feed the schedule back into
        // scheduleSubject.
        this.replaceTimeSubject.q(this.scheduleSubject, ScheduleTimeReplacer.INSTANCE).d(this.scheduleSubject);
        this.addTimeSubject.q(this.scheduleSubject, ScheduleTimeAdder.INSTANCE).d(this.scheduleSubject);
        this.removeTimeSubject.q(this.scheduleSubject, ScheduleTimeRemover.INSTANCE).d(this.scheduleSubject);
    }
}
