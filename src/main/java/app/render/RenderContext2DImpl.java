package app.render;

import VSi0IFLf.IpcmE;

import app.collections.NamedRegistry;
import app.collections.ObjectPool;

import geometry.AffineMatrix;

public final class RenderContext2DImpl implements VSi0IFLf.P3KFWXjJy {
    public final BatchBuilder owner;
    public final VSi0IFLf.P3KFWXjJy.gh2VcET contextHolder;
    public final AffineMatrix transform;
    public final ObjectPool<qYfTEqHd0.gh2VcET.WySCOs> stateStack;
    public final qYfTEqHd0.gh2VcET.WySCOs defaultState;

    public RenderContext2DImpl(BatchBuilder options, TextureManager sheet) {
        this.owner = options;
        this.contextHolder = new VSi0IFLf.P3KFWXjJy.gh2VcET(null, 1);
        logging.P3KFWXjJy log = RenderLogHolder.log;
        logging.P3KFWXjJy.HyirFO trace = logging.P3KFWXjJy.HyirFO.TRACE;
        // Each trace message is written only when the log has TRACE enabled.
        if (log.nIGOH2sZv(trace)) {
            log.ENgfi(trace, "RenderContext2D[0]");
        }
        new app.collections.ArrayBackedList<>();
        if (log.nIGOH2sZv(trace)) {
            log.ENgfi(trace, "RenderContext2D[1]");
        }
        this.transform = new AffineMatrix(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 63);
        qYfTEqHd0.gh2VcET.mmOFrc5z srcFactor = qYfTEqHd0.gh2VcET.mmOFrc5z.OaAwcW;
        qYfTEqHd0.gh2VcET.mmOFrc5z dstFactor = qYfTEqHd0.gh2VcET.mmOFrc5z.DGiZbGC;
        colors.ColorTransform program = colors.ColorTransform.IDENTITY;
        if (log.nIGOH2sZv(trace)) {
            log.ENgfi(trace, "RenderContext2D[2]");
        }
        DefaultStateFactory defaultStateFactory = DefaultStateFactory.instance;
        IpcmE resetAction = IpcmE.o5qiH1K4k;
        // pushState gives states back to this pool, and DefaultStateFactory supplies new ones.
        this.stateStack = new ObjectPool<>(resetAction, 8, defaultStateFactory);
        this.defaultState = new qYfTEqHd0.gh2VcET.WySCOs(0.0d, 0.0d, 0.0d, 0.0d, 15);
    }

    @Override
    public void E4E7Wv1(NamedRegistry<Object> extra) {
        this.contextHolder.DGiZbGC = extra;
    }

    @Override
    public NamedRegistry<Object> VPYqaCI() {
        return this.contextHolder.DGiZbGC;
    }

    // Gives newState back to the pool, flushes the batch and restores oldState on it.
    public final void pushState(qYfTEqHd0.gh2VcET.WySCOs oldState, qYfTEqHd0.gh2VcET.WySCOs newState) {
        this.stateStack.reset.invoke(newState);
        this.stateStack.freeList.items.add(newState);
        // The flush happens before owner.state is replaced, so queued work finishes under the
        // state it was batched with.
        BatchBuilder.flush(this.owner, false, false, 3);
        this.owner.state = oldState;
    }
}
