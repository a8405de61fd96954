/*
 * Holds 2D rendering state around a BatchBuilder: an extras registry, an affine transform, a pool
 * of Scissor states and a default all-zero Scissor. The constructor writes TRACE log markers
 * between its setup steps. restoreState ends a temporary state change by returning the temporary
 * Scissor to the pool and putting the earlier one back on the batch.
 */
package app.render;

import app.render.NoOpReset;

import app.collections.NamedRegistry;
import app.collections.ObjectPool;

import geometry.AffineMatrix;

public final class RenderContext2DImpl implements extras.Extra {
    public final BatchBuilder batch;
    public final extras.Extra.Mixin extraHolder;
    public final AffineMatrix transform;
    public final ObjectPool<graphics.GraphicsDevice.Scissor> scissorPool;
    public final graphics.GraphicsDevice.Scissor defaultState;

    public RenderContext2DImpl(BatchBuilder batch, TextureManager textureManager) {
        this.batch = batch;
        // The registry starts out null and is filled only through setExtra.
        this.extraHolder = new extras.Extra.Mixin(null, 1);
        logging.Logger log = RenderLogHolder.log;
        logging.Logger.Level trace = logging.Logger.Level.TRACE;
        // Each marker is logged only when the shared RenderContext2D logger has TRACE enabled, so
        // no message is written otherwise.
        if (log.isEnabled(trace)) {
            log.log(trace, "RenderContext2D[0]");
        }
        new app.collections.ArrayBackedList<>();
        if (log.isEnabled(trace)) {
            log.log(trace, "RenderContext2D[1]");
        }
        this.transform = new AffineMatrix(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 63);
        graphics.GraphicsDevice.BlendFactor srcFactor = graphics.GraphicsDevice.BlendFactor.ONE;
        graphics.GraphicsDevice.BlendFactor dstFactor = graphics.GraphicsDevice.BlendFactor.ONE_MINUS_SRC_ALPHA;
        colors.ColorTransform colorTransform = colors.ColorTransform.IDENTITY;
        if (log.isEnabled(trace)) {
            log.log(trace, "RenderContext2D[2]");
        }
        DefaultStateFactory defaultStateFactory = DefaultStateFactory.instance;
        NoOpReset resetAction = NoOpReset.INSTANCE;
        // restoreState gives states back to this pool, and DefaultStateFactory supplies new ones.
        this.scissorPool = new ObjectPool<>(resetAction, 8, defaultStateFactory);
        // A separate Scissor with the same zero values as the pooled ones, kept outside the pool.
        this.defaultState = new graphics.GraphicsDevice.Scissor(0.0d, 0.0d, 0.0d, 0.0d, 15);
    }

    @Override
    public void setExtra(NamedRegistry<Object> extra) {
        this.extraHolder.extra = extra;
    }

    @Override
    public NamedRegistry<Object> getExtra() {
        return this.extraHolder.extra;
    }

    // Gives newState back to the pool, flushes the batch and restores oldState on it.
    public final void restoreState(graphics.GraphicsDevice.Scissor oldState, graphics.GraphicsDevice.Scissor newState) {
        // The pool's reset action runs on newState before newState joins the free list, so the
        // object is reset before it is handed out again.
        this.scissorPool.reset.invoke(newState);
        this.scissorPool.freeList.items.add(newState);
        // The flush happens before batch.state is replaced, so queued work finishes under the
        // state it was batched with.
        BatchBuilder.flush(this.batch, false, false, 3);
        this.batch.state = oldState;
    }
}
